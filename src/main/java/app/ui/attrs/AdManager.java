/*
 * Holds lookup data only: 260 int constants that serve as positions and 28 int arrays of ids, with
 * no methods and no computed state. A reader takes one of the arrays and uses a constant to pick
 * the id at that position, so a constant only has meaning next to its array. Every array lists its
 * ids in strictly ascending numeric order with no repeats inside one array, though the same id can
 * appear in several arrays. Constant values run from 0x0 to 0x3d, so the largest needs an array of
 * at least 62 entries.
 */
package app.ui.attrs;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
public final class AdManager {

    /**
     * Each of these is a compile-time constant, so Java copies the literal into any class that
     * reads it; after a value changes, those classes must be recompiled or they keep the old
     * number. This one is 0x31 = 49, which needs an array of at least 50 entries, and only
     * attrSet27, with 62, is that long.
     */
    public static final int attrConst1 = 0x31;
    /**
     * Many constants share a value, as attrConst2, attrConst3 and attrConst7 all do with 0x1. This
     * does not clash, because a value picks different ids in different arrays: 0x1 gives
     * 0x7f03006c in attrSet2 but 0x7f030075 in attrSet7.
     */
    public static final int attrConst2 = 0x1;
    public static final int attrConst3 = 0x1;
    public static final int attrConst4 = 0x1c;
    public static final int attrConst5 = 0x5;
    /**
     * A value of 0x0 addresses the first slot, and every array here has at least one entry, so
     * index 0 is in range for all 28 of them.
     */
    public static final int attrConst6 = 0x0;
    public static final int attrConst7 = 0x1;
    public static final int attrConst8 = 0x7;
    public static final int attrConst9 = 0x0;
    public static final int attrConst10 = 0x1;
    public static final int attrConst11 = 0x6;
    public static final int attrConst12 = 0x6;
    public static final int attrConst13 = 0x3;
    public static final int attrConst14 = 0x3;
    public static final int attrConst15 = 0x3;
    public static final int attrConst16 = 0x3;
    public static final int attrConst17 = 0x2;
    public static final int attrConst18 = 0x21;
    public static final int attrConst19 = 0x14;
    public static final int attrConst20 = 0x2;
    public static final int attrConst21 = 0xf;
    public static final int attrConst22 = 0x10;
    public static final int attrConst23 = 0x1;
    public static final int attrConst24 = 0x7;
    public static final int attrConst25 = 0x3;
    public static final int attrConst26 = 0x1;
    public static final int attrConst27 = 0x3;
    public static final int attrConst28 = 0x0;
    public static final int attrConst29 = 0x4;
    public static final int attrConst30 = 0x16;
    public static final int attrConst31 = 0xa;
    /**
     * 0x32 = 50 is beyond the last index of every array except attrSet27, where it lands on
     * 0x7f03044a.
     */
    public static final int attrConst32 = 0x32;
    public static final int attrConst33 = 0x11;
    public static final int attrConst34 = 0x0;
    public static final int attrConst35 = 0x9;
    public static final int attrConst36 = 0x1f;
    public static final int attrConst37 = 0x6;
    public static final int attrConst38 = 0xa;
    public static final int attrConst39 = 0x1f;
    public static final int attrConst40 = 0x0;
    public static final int attrConst41 = 0x2;
    public static final int attrConst42 = 0xf;
    public static final int attrConst43 = 0x2;
    /**
     * 0x18 = 24 fits only arrays with 25 or more entries, namely attrSet5, attrSet24 and
     * attrSet27; in attrSet24 it is the final slot, 0x7f03049b.
     */
    public static final int attrConst44 = 0x18;
    public static final int attrConst45 = 0x5;
    public static final int attrConst46 = 0x0;
    public static final int attrConst47 = 0x8;
    public static final int attrConst48 = 0xe;
    public static final int attrConst49 = 0x0;
    public static final int attrConst50 = 0x2e;
    public static final int attrConst51 = 0x19;
    public static final int attrConst52 = 0x13;
    public static final int attrConst53 = 0x27;
    public static final int attrConst54 = 0x4;
    public static final int attrConst55 = 0x4;
    public static final int attrConst56 = 0x1;
    public static final int attrConst57 = 0x7;
    public static final int attrConst58 = 0x1e;
    public static final int attrConst59 = 0x11;
    public static final int attrConst60 = 0x7;
    public static final int attrConst61 = 0x0;
    public static final int attrConst62 = 0x24;
    public static final int attrConst63 = 0x5;
    public static final int attrConst64 = 0x8;
    public static final int attrConst65 = 0x13;
    public static final int attrConst66 = 0x30;
    public static final int attrConst67 = 0x1c;
    public static final int attrConst68 = 0xb;
    public static final int attrConst69 = 0xd;
    public static final int attrConst70 = 0x8;
    public static final int attrConst71 = 0x2;
    public static final int attrConst72 = 0x2;
    public static final int attrConst73 = 0x23;
    public static final int attrConst74 = 0x19;
    public static final int attrConst75 = 0x1;
    public static final int attrConst76 = 0x9;
    public static final int attrConst77 = 0x5;
    public static final int attrConst78 = 0x1b;
    public static final int attrConst79 = 0x26;
    public static final int attrConst80 = 0x26;
    public static final int attrConst81 = 0x1;
    public static final int attrConst82 = 0x0;
    public static final int attrConst83 = 0x2;
    /**
     * 0x3b = 59 is again reachable only in attrSet27, three slots before its end.
     */
    public static final int attrConst84 = 0x3b;
    public static final int attrConst85 = 0x5;
    /**
     * 0x28 = 40 is the last valid index of attrSet5, which has 41 entries, so it would pick
     * 0x7f0304d0 there; one higher and attrSet5 would throw ArrayIndexOutOfBoundsException.
     */
    public static final int attrConst86 = 0x28;
    public static final int attrConst87 = 0x0;
    public static final int attrConst88 = 0x9;
    public static final int attrConst89 = 0x18;
    public static final int attrConst90 = 0x22;
    public static final int attrConst91 = 0x36;
    /**
     * 0x14 = 20 needs at least 21 entries; attrSet12 has exactly 21, so there this value reaches
     * its last id, 0x7f030459.
     */
    public static final int attrConst92 = 0x14;
    public static final int attrConst93 = 0x17;
    public static final int attrConst94 = 0x1;
    public static final int attrConst95 = 0xa;
    public static final int attrConst96 = 0x3;
    public static final int attrConst97 = 0x4;
    public static final int attrConst98 = 0x0;
    public static final int attrConst99 = 0x4;
    public static final int attrConst100 = 0x17;
    public static final int attrConst101 = 0x8;
    public static final int attrConst102 = 0x12;
    public static final int attrConst103 = 0x6;
    public static final int attrConst104 = 0x3c;
    public static final int attrConst105 = 0x0;
    public static final int attrConst106 = 0x8;
    /**
     * 0x3d = 61 is the largest value in the class and matches the last index of attrSet27 (62
     * entries, 0 to 61), where it selects 0x7f030473.
     */
    public static final int attrConst107 = 0x3d;
    public static final int attrConst108 = 0x0;
    public static final int attrConst109 = 0x22;
    public static final int attrConst110 = 0x8;
    public static final int attrConst111 = 0x9;
    public static final int attrConst112 = 0x10;
    public static final int attrConst113 = 0x5;
    public static final int attrConst114 = 0x20;
    public static final int attrConst115 = 0x4;
    public static final int attrConst116 = 0x23;
    public static final int attrConst117 = 0x6;
    public static final int attrConst118 = 0x5;
    public static final int attrConst119 = 0x4;
    public static final int attrConst120 = 0x13;
    public static final int attrConst121 = 0x15;
    public static final int attrConst122 = 0x6;
    public static final int attrConst123 = 0x2d;
    public static final int attrConst124 = 0x3;
    public static final int attrConst125 = 0x6;
    public static final int attrConst126 = 0x5;
    public static final int attrConst127 = 0x1;
    public static final int attrConst128 = 0x9;
    public static final int attrConst129 = 0xa;
    public static final int attrConst130 = 0x1;
    public static final int attrConst131 = 0x5;
    public static final int attrConst132 = 0x1;
    public static final int attrConst133 = 0x0;
    public static final int attrConst134 = 0x21;
    public static final int attrConst135 = 0x1;
    public static final int attrConst136 = 0x0;
    public static final int attrConst137 = 0x1b;
    public static final int attrConst138 = 0x5;
    public static final int attrConst139 = 0x9;
    /**
     * 0x29 = 41 is one past attrSet5's last index, so of all the arrays only attrSet27 can take
     * it.
     */
    public static final int attrConst140 = 0x29;
    public static final int attrConst141 = 0x3;
    public static final int attrConst142 = 0x7;
    public static final int attrConst143 = 0x12;
    public static final int attrConst144 = 0x7;
    public static final int attrConst145 = 0x0;
    public static final int attrConst146 = 0x2c;
    public static final int attrConst147 = 0x37;
    public static final int attrConst148 = 0x11;
    public static final int attrConst149 = 0x1;
    public static final int attrConst150 = 0x9;
    public static final int attrConst151 = 0x1e;
    public static final int attrConst152 = 0x8;
    public static final int attrConst153 = 0x1d;
    public static final int attrConst154 = 0x28;
    public static final int attrConst155 = 0x13;
    public static final int attrConst156 = 0x1;
    public static final int attrConst157 = 0x18;
    public static final int attrConst158 = 0x7;
    public static final int attrConst159 = 0x6;
    public static final int attrConst160 = 0x4;
    public static final int attrConst161 = 0xb;
    public static final int attrConst162 = 0x15;
    public static final int attrConst163 = 0x16;
    public static final int attrConst164 = 0x14;
    public static final int attrConst165 = 0xf;
    public static final int attrConst166 = 0xe;
    public static final int attrConst167 = 0xc;
    public static final int attrConst168 = 0x0;
    public static final int attrConst169 = 0xe;
    public static final int attrConst170 = 0xd;
    public static final int attrConst171 = 0x1;
    public static final int attrConst172 = 0xc;
    public static final int attrConst173 = 0xc;
    public static final int attrConst174 = 0x2;
    public static final int attrConst175 = 0xb;
    public static final int attrConst176 = 0x2f;
    public static final int attrConst177 = 0x0;
    public static final int attrConst178 = 0x1;
    public static final int attrConst179 = 0x1;
    public static final int attrConst180 = 0x2;
    public static final int attrConst181 = 0x2b;
    public static final int attrConst182 = 0x2;
    public static final int attrConst183 = 0x1;
    public static final int attrConst184 = 0x2;
    public static final int attrConst185 = 0xa;
    public static final int attrConst186 = 0xe;
    public static final int attrConst187 = 0x38;
    public static final int attrConst188 = 0x0;
    public static final int attrConst189 = 0x4;
    public static final int attrConst190 = 0x0;
    public static final int attrConst191 = 0xf;
    public static final int attrConst192 = 0x1;
    public static final int attrConst193 = 0xb;
    public static final int attrConst194 = 0x0;
    public static final int attrConst195 = 0x5;
    public static final int attrConst196 = 0x6;
    public static final int attrConst197 = 0x12;
    public static final int attrConst198 = 0x4;
    public static final int attrConst199 = 0x1;
    public static final int attrConst200 = 0x0;
    public static final int attrConst201 = 0x24;
    public static final int attrConst202 = 0x20;
    public static final int attrConst203 = 0x1;
    public static final int attrConst204 = 0x7;
    public static final int attrConst205 = 0x25;
    public static final int attrConst206 = 0x0;
    public static final int attrConst207 = 0x7;
    public static final int attrConst208 = 0x4;
    public static final int attrConst209 = 0xa;
    public static final int attrConst210 = 0x2;
    public static final int attrConst211 = 0x15;
    public static final int attrConst212 = 0x7;
    public static final int attrConst213 = 0x3;
    public static final int attrConst214 = 0x3;
    public static final int attrConst215 = 0x3;
    public static final int attrConst216 = 0x14;
    public static final int attrConst217 = 0x2a;
    public static final int attrConst218 = 0x8;
    public static final int attrConst219 = 0x9;
    public static final int attrConst220 = 0x1a;
    public static final int attrConst221 = 0x10;
    public static final int attrConst222 = 0x5;
    public static final int attrConst223 = 0x6;
    public static final int attrConst224 = 0x0;
    public static final int attrConst225 = 0x2;
    public static final int attrConst226 = 0x0;
    public static final int attrConst227 = 0x2;
    public static final int attrConst228 = 0x4;
    public static final int attrConst229 = 0x7;
    /**
     * 0x33 = 51, like every value above 0x28, falls inside attrSet27 alone.
     */
    public static final int attrConst230 = 0x33;
    public static final int attrConst231 = 0xa;
    public static final int attrConst232 = 0x3;
    public static final int attrConst233 = 0x8;
    public static final int attrConst234 = 0x1d;
    public static final int attrConst235 = 0x6;
    public static final int attrConst236 = 0x2;
    public static final int attrConst237 = 0x2;
    public static final int attrConst238 = 0x16;
    public static final int attrConst239 = 0xb;
    public static final int attrConst240 = 0x8;
    public static final int attrConst241 = 0xb;
    public static final int attrConst242 = 0xc;
    public static final int attrConst243 = 0x3a;
    public static final int attrConst244 = 0x9;
    public static final int attrConst245 = 0x5;
    public static final int attrConst246 = 0x6;
    public static final int attrConst247 = 0x10;
    public static final int attrConst248 = 0xc;
    public static final int attrConst249 = 0x0;
    public static final int attrConst250 = 0x1a;
    public static final int attrConst251 = 0x27;
    public static final int attrConst252 = 0x6;
    public static final int attrConst253 = 0x2;
    public static final int attrConst254 = 0x3;
    public static final int attrConst255 = 0xe;
    public static final int attrConst256 = 0xd;
    public static final int attrConst257 = 0x39;
    public static final int attrConst258 = 0xd;
    public static final int attrConst259 = 0x17;
    /**
     * 0x4 needs at least five entries, so it is out of range for the one- to four-entry arrays
     * such as attrSet22 or attrSet28.
     */
    public static final int attrConst260 = 0x4;

    /**
     * The final modifier fixes which array each field refers to, not the elements; one instance is
     * shared by every reader, so a write into it would be seen everywhere. Ids in each array are
     * ascending, so inserting an id in the middle shifts every later position by one.
     */
    public static final int[] attrSet1 = {
        0x7f0302e5, 0x7f0302e6
    };
    /**
     * Seven entries, indices 0 to 6; index 0x5, for example, picks 0x7f03037c.
     */
    public static final int[] attrSet2 = {
        0x7f030061, 0x7f03006c, 0x7f03006e, 0x7f0301fc, 0x7f03033d, 0x7f03037c, 0x7f030569
    };
    /**
     * Twelve entries; the ids climb from 0x7f030069 to 0x7f030346, so valid positions are 0 to
     * 0xb.
     */
    public static final int[] attrSet3 = {
        0x7f030069, 0x7f03017f, 0x7f030226, 0x7f030229, 0x7f03022b, 0x7f03022c, 0x7f03022f,
        0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03029d, 0x7f030346
    };
    /**
     * The single id starting with 0x0101 sorts first, so the 0x7f03 ids occupy positions 1 to 12
     * of these 13 entries.
     */
    public static final int[] attrSet4 = {
        0x01010440, 0x7f030069, 0x7f030076, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f03007a,
        0x7f03007c, 0x7f03007d, 0x7f03007e, 0x7f0301e6, 0x7f03041a, 0x7f03041d
    };
    /**
     * 41 entries: six ids starting with 0x0101 at positions 0 to 5, then 35 starting with 0x7f03
     * at 6 to 40, so 0x7f0300bf sits at position 6.
     */
    public static final int[] attrSet5 = {
        0x01010034, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0300bf,
        0x7f0300c0, 0x7f0300c1, 0x7f0300c2, 0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c8,
        0x7f0300c9, 0x7f0300ca, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f0300ce, 0x7f0300d3,
        0x7f0300d4, 0x7f0300d5, 0x7f0300d7, 0x7f0300e9, 0x7f0300ea, 0x7f0300eb, 0x7f0300ec,
        0x7f0300ed, 0x7f0300ee, 0x7f0300ef, 0x7f030197, 0x7f0301f3, 0x7f0301ff, 0x7f030204,
        0x7f0303ea, 0x7f03041a, 0x7f03041d, 0x7f030422, 0x7f0304c4, 0x7f0304d0
    };
    /**
     * Seven entries; 0x7f0300be at index 0 is followed by a gap in the numbers, so positions do
     * not follow id arithmetic.
     */
    public static final int[] attrSet6 = {
        0x7f0300be, 0x7f0300cf, 0x7f0300d0, 0x7f0300d1, 0x7f03040e, 0x7f03042f, 0x7f030431
    };
    public static final int[] attrSet7 = {
        0x7f030074, 0x7f030075
    };
    /**
     * A single entry, so 0 is the only valid index; attrSet7 begins with this same id but has a
     * second slot.
     */
    public static final int[] attrSet8 = {
        0x7f030074
    };
    public static final int[] attrSet9 = {
        0x7f030237, 0x7f0302ec
    };
    /**
     * Three entries; the two ids starting with 0x0101 come before 0x7f0301e0 because of the
     * ascending order.
     */
    public static final int[] attrSet10 = {
        0x01010109, 0x01010200, 0x7f0301e0
    };
    public static final int[] attrSet11 = {
        0x01010220
    };
    /**
     * 21 entries; it shares 0x7f03041a and 0x7f03041d with attrSet4, attrSet5, attrSet17,
     * attrSet22 and attrSet27, yet they sit at different positions in each, so an index from one
     * array cannot be reused on another.
     */
    public static final int[] attrSet12 = {
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f030069,
        0x7f03006a, 0x7f03012b, 0x7f03017f, 0x7f0301fe, 0x7f030200, 0x7f030201, 0x7f030202,
        0x7f030205, 0x7f030206, 0x7f0303ea, 0x7f03041a, 0x7f03041d, 0x7f030458, 0x7f030459
    };
    /**
     * Nine entries; the first is the only id starting with 0x0101, and the last three are
     * consecutive ids.
     */
    public static final int[] attrSet13 = {
        0x0101020d, 0x7f030148, 0x7f030149, 0x7f03014a, 0x7f03014b, 0x7f0303d7, 0x7f03058c,
        0x7f03058d, 0x7f03058e
    };
    /**
     * Ten entries; the four ids starting with 0x0101 also appear, in the same order, inside
     * attrSet12, but at positions 0 to 3 here instead of 1 to 4 there.
     */
    public static final int[] attrSet14 = {
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030227, 0x7f030230, 0x7f030231,
        0x7f030238, 0x7f030239, 0x7f03023d
    };
    /**
     * attrSet15 and attrSet16 hold the same two ids but are separate instances, so == between them
     * is false while Arrays.equals is true, and a write to one leaves the other unchanged.
     */
    public static final int[] attrSet15 = {
        0x7f0300a1, 0x7f030565
    };
    public static final int[] attrSet16 = {
        0x7f0300a1, 0x7f030565
    };
    public static final int[] attrSet17 = {
        0x7f03041a, 0x7f03041d
    };
    /**
     * Two entries, with 0x7f0302eb at index 1; attrSet19 repeats both ids behind an extra leading
     * one.
     */
    public static final int[] attrSet18 = {
        0x0101057f, 0x7f0302eb
    };
    /**
     * The added 0x01010034 sorts first, which pushes the shared ids back by one: 0x7f0302eb is at
     * index 2 here versus 1 in attrSet18.
     */
    public static final int[] attrSet19 = {
        0x01010034, 0x0101057f, 0x7f0302eb
    };
    public static final int[] attrSet20 = {
        0x7f03007b
    };
    /**
     * Ten nearly consecutive ids with 0x7f03012b absent, so index 5 holds 0x7f03012c rather than
     * 0x7f03012b; that id appears in attrSet12 instead.
     */
    public static final int[] attrSet21 = {
        0x7f030126, 0x7f030127, 0x7f030128, 0x7f030129, 0x7f03012a, 0x7f03012c, 0x7f03012d,
        0x7f03012e, 0x7f03012f, 0x7f030130
    };
    /**
     * Four entries, all also present in attrSet12, where they sit at positions 17, 18, 19 and 20
     * instead of 0 to 3.
     */
    public static final int[] attrSet22 = {
        0x7f03041a, 0x7f03041d, 0x7f030458, 0x7f030459
    };
    /**
     * Eight entries, indices 0 to 7; 0x0101011f sorts ahead of the seven ids starting with 0x7f03.
     */
    public static final int[] attrSet23 = {
        0x0101011f, 0x7f03002a, 0x7f030044, 0x7f030066, 0x7f030069, 0x7f03006a, 0x7f03017f,
        0x7f03033b
    };
    /**
     * 25 entries running from 0x7f030482 with 0x7f030498 missing, so indices 0 to 21 follow the
     * ids one by one and index 22 jumps to 0x7f030499.
     */
    public static final int[] attrSet24 = {
        0x7f030482, 0x7f030483, 0x7f030484, 0x7f030485, 0x7f030486, 0x7f030487, 0x7f030488,
        0x7f030489, 0x7f03048a, 0x7f03048b, 0x7f03048c, 0x7f03048d, 0x7f03048e, 0x7f03048f,
        0x7f030490, 0x7f030491, 0x7f030492, 0x7f030493, 0x7f030494, 0x7f030495, 0x7f030496,
        0x7f030497, 0x7f030499, 0x7f03049a, 0x7f03049b
    };
    /**
     * Sixteen entries: twelve ids starting with 0x0101 at positions 0 to 11, then four starting
     * with 0x7f03, so index 12 is 0x7f0301d5.
     */
    public static final int[] attrSet25 = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161,
        0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0301d5, 0x7f0301de,
        0x7f0304a3, 0x7f0304c8
    };
    public static final int[] attrSet26 = {
        0x7f0304c6
    };
    /**
     * 62 entries, the longest array here and the only one long enough for indices above 0x28;
     * three ids starting with 0x0101 lead, then runs of nearby ids with gaps between them.
     */
    public static final int[] attrSet27 = {
        0x0101000e, 0x0101009a, 0x01010150, 0x7f03008a, 0x7f03008b, 0x7f03008c, 0x7f03008d,
        0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f030091, 0x7f030092, 0x7f030093, 0x7f030094,
        0x7f030132, 0x7f030133, 0x7f030134, 0x7f030135, 0x7f030136, 0x7f030137, 0x7f03018b,
        0x7f03018c, 0x7f03018d, 0x7f03018e, 0x7f03018f, 0x7f030190, 0x7f03019a, 0x7f03019b,
        0x7f03019c, 0x7f03019d, 0x7f03019e, 0x7f03019f, 0x7f0301a0, 0x7f0301ef, 0x7f0301f0,
        0x7f0301f1, 0x7f0301f2, 0x7f0301f6, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f030396,
        0x7f030397, 0x7f030398, 0x7f030399, 0x7f03039a, 0x7f0303a4, 0x7f0303a5, 0x7f0303a6,
        0x7f0303b7, 0x7f0303b8, 0x7f0303b9, 0x7f03041a, 0x7f03041d, 0x7f030449, 0x7f03044a,
        0x7f03044b, 0x7f03044c, 0x7f03044d, 0x7f030471, 0x7f030472, 0x7f030473
    };
    /**
     * Three entries, indices 0 to 2; its leading 0x01010034 is also the first id of attrSet5 and
     * attrSet19.
     */
    public static final int[] attrSet28 = {
        0x01010034, 0x7f030195, 0x7f030196
    };

}
