/*
 * Defines 388 public static int constants whose values run from 0x00 to 0x7A, and twelve public
 * static int arrays of much larger numbers, each listed in ascending order. The class has no
 * methods, so nothing here computes, checks or reads these values; callers use the numbers
 * directly. Each constant is a compile-time constant, so the compiler copies its value into the
 * calling code. The arrays are instead built once, when the class is initialized, and every caller
 * reaches the same array objects through these static fields.
 */
package app.resources2;

/**
 * The class is final and holds only static fields plus an empty constructor, so nothing here
 * depends on an instance. Every value is reached through the class name. Reading one of the int
 * constants does not even trigger class initialization, because the compiler copies the number
 * into the caller.
 */
public final class ResourceIds {

    // indices into the attribute arrays below
    public static final int resourceId001 = 0x71;
    /**
     * Values repeat across constants: 0x09 is held by resourceId002, resourceId133, resourceId364
     * and resourceId383. A number therefore cannot be matched back to a single constant, and
     * editing one of these leaves the others unchanged.
     */
    public static final int resourceId002 = 0x09;
    /**
     * 0x59 is 89. As an array position it fits resourceIdList01 (123 entries), resourceIdList02
     * (114), resourceIdList03 (107) and resourceIdList04 (121). It would throw
     * ArrayIndexOutOfBoundsException on resourceIdList06, whose 75 entries end at position 74, and
     * on every shorter array.
     */
    public static final int resourceId003 = 0x59;
    public static final int resourceId004 = 0x6A;
    public static final int resourceId005 = 0x4B;
    public static final int resourceId006 = 0x07;
    /**
     * Every field of this kind is static final with a constant initializer, so javac writes the
     * number straight into each class that names it. If a value here is changed without
     * recompiling those classes, they keep using the old number while the arrays below reflect
     * only the new source.
     */
    public static final int resourceId007 = 0x01;
    public static final int resourceId008 = 0x21;
    public static final int resourceId009 = 0x66;
    public static final int resourceId010 = 0x63;
    public static final int resourceId011 = 0x3C;
    public static final int resourceId012 = 0x06;
    public static final int resourceId013 = 0x1B;
    /**
     * 0x00 is shared with resourceId066, resourceId083, resourceId092 and several later constants.
     * It is the first position of every array here, and no array is empty. Together with 0x01, it
     * is in range for all twelve arrays, since the shortest ones, resourceIdList08 and
     * resourceIdList10, have two entries each.
     */
    public static final int resourceId014 = 0x00;
    public static final int resourceId015 = 0x01;
    public static final int resourceId016 = 0x39;
    public static final int resourceId017 = 0x37;
    public static final int resourceId018 = 0x6B;
    public static final int resourceId019 = 0x06;
    /**
     * 0x05 reaches one past the end of resourceIdList09 and resourceIdList12, which have five
     * entries each (positions 0 to 4). It is also past both two-entry arrays, yet it lands inside
     * every other array.
     */
    public static final int resourceId020 = 0x05;
    public static final int resourceId021 = 0x51;
    public static final int resourceId022 = 0x12;
    public static final int resourceId023 = 0x06;
    public static final int resourceId024 = 0x1F;
    public static final int resourceId025 = 0x59;
    public static final int resourceId026 = 0x06;
    public static final int resourceId027 = 0x12;
    public static final int resourceId028 = 0x23;
    public static final int resourceId029 = 0x05;
    public static final int resourceId030 = 0x24;
    public static final int resourceId031 = 0x43;
    public static final int resourceId032 = 0x11;
    public static final int resourceId033 = 0x6A;
    public static final int resourceId034 = 0x32;
    public static final int resourceId035 = 0x0F;
    public static final int resourceId036 = 0x03;
    public static final int resourceId037 = 0x1F;
    public static final int resourceId038 = 0x5A;
    public static final int resourceId039 = 0x10;
    public static final int resourceId040 = 0x13;
    public static final int resourceId041 = 0x08;
    public static final int resourceId042 = 0x40;
    public static final int resourceId043 = 0x1C;
    public static final int resourceId044 = 0x07;
    public static final int resourceId045 = 0x0F;
    public static final int resourceId046 = 0x2F;
    public static final int resourceId047 = 0x47;
    public static final int resourceId048 = 0x45;
    public static final int resourceId049 = 0x12;
    public static final int resourceId050 = 0x30;
    public static final int resourceId051 = 0x6E;
    public static final int resourceId052 = 0x57;
    public static final int resourceId053 = 0x62;
    public static final int resourceId054 = 0x16;
    public static final int resourceId055 = 0x5C;
    public static final int resourceId056 = 0x0F;
    public static final int resourceId057 = 0x05;
    public static final int resourceId058 = 0x4C;
    public static final int resourceId059 = 0x4A;
    public static final int resourceId060 = 0x3F;
    public static final int resourceId061 = 0x4E;
    public static final int resourceId062 = 0x0F;
    /**
     * 0x0B is 11, which is within resourceIdList11 (12 entries) but one past the last position of
     * resourceIdList05 (11 entries). Adding or removing a single value in either array moves this
     * boundary.
     */
    public static final int resourceId063 = 0x0B;
    public static final int resourceId064 = 0x67;
    public static final int resourceId065 = 0x56;
    public static final int resourceId066 = 0x00;
    /**
     * 0x78 is 120, exactly the last position of resourceIdList04 (121 entries), and it is also
     * inside resourceIdList01. Removing any one value from resourceIdList04 would put 120 out of
     * range there.
     */
    public static final int resourceId067 = 0x78;
    public static final int resourceId068 = 0x1F;
    public static final int resourceId069 = 0x43;
    public static final int resourceId070 = 0x68;
    public static final int resourceId071 = 0x4F;
    public static final int resourceId072 = 0x25;
    public static final int resourceId073 = 0x63;
    public static final int resourceId074 = 0x0E;
    /**
     * 0x04 is the last valid position of the five-entry arrays resourceIdList09 and
     * resourceIdList12. It is already past the end of both two-entry arrays.
     */
    public static final int resourceId075 = 0x04;
    public static final int resourceId076 = 0x06;
    public static final int resourceId077 = 0x21;
    public static final int resourceId078 = 0x49;
    public static final int resourceId079 = 0x1E;
    public static final int resourceId080 = 0x26;
    public static final int resourceId081 = 0x55;
    public static final int resourceId082 = 0x56;
    public static final int resourceId083 = 0x00;
    public static final int resourceId084 = 0x03;
    public static final int resourceId085 = 0x0C;
    public static final int resourceId086 = 0x6C;
    public static final int resourceId087 = 0x58;
    /**
     * 0x74 is 116. resourceIdList02 stops at position 113 and resourceIdList03 at 106, so only
     * resourceIdList01 and resourceIdList04 are long enough to hold it.
     */
    public static final int resourceId088 = 0x74;
    public static final int resourceId089 = 0x61;
    public static final int resourceId090 = 0x53;
    public static final int resourceId091 = 0x2F;
    public static final int resourceId092 = 0x00;
    public static final int resourceId093 = 0x50;
    public static final int resourceId094 = 0x6A;
    /**
     * 0x41 is 65, which lies inside resourceIdList06 (last position 74) as well as the four long
     * arrays. It is far outside resourceIdList05, 07, 08, 09, 10, 11 and 12, none of which has
     * more than 12 entries.
     */
    public static final int resourceId095 = 0x41;
    public static final int resourceId096 = 0x52;
    public static final int resourceId097 = 0x19;
    public static final int resourceId098 = 0x4A;
    public static final int resourceId099 = 0x01;
    public static final int resourceId100 = 0x38;
    public static final int resourceId101 = 0x69;
    public static final int resourceId102 = 0x59;
    public static final int resourceId103 = 0x5B;
    public static final int resourceId104 = 0x56;
    public static final int resourceId105 = 0x68;
    public static final int resourceId106 = 0x57;
    public static final int resourceId107 = 0x61;
    public static final int resourceId108 = 0x15;
    public static final int resourceId109 = 0x58;
    public static final int resourceId110 = 0x5F;
    public static final int resourceId111 = 0x17;
    public static final int resourceId112 = 0x62;
    public static final int resourceId113 = 0x3E;
    public static final int resourceId114 = 0x4E;
    public static final int resourceId115 = 0x3F;
    public static final int resourceId116 = 0x34;
    public static final int resourceId117 = 0x16;
    /**
     * 0x0A is 10, exactly the length of resourceIdList07, so it sits just past that array's end.
     * It is still inside resourceIdList05 (11 entries) and resourceIdList11 (12 entries).
     */
    public static final int resourceId118 = 0x0A;
    public static final int resourceId119 = 0x42;
    /**
     * 0x02 is the smallest value that is out of range for the two-entry arrays resourceIdList08
     * and resourceIdList10. Every other array accepts it.
     */
    public static final int resourceId120 = 0x02;
    public static final int resourceId121 = 0x5B;
    public static final int resourceId122 = 0x08;
    public static final int resourceId123 = 0x61;
    public static final int resourceId124 = 0x4C;
    public static final int resourceId125 = 0x18;
    public static final int resourceId126 = 0x55;
    public static final int resourceId127 = 0x5F;
    public static final int resourceId128 = 0x11;
    public static final int resourceId129 = 0x51;
    public static final int resourceId130 = 0x64;
    public static final int resourceId131 = 0x07;
    public static final int resourceId132 = 0x0D;
    public static final int resourceId133 = 0x09;
    public static final int resourceId134 = 0x22;
    public static final int resourceId135 = 0x47;
    public static final int resourceId136 = 0x20;
    public static final int resourceId137 = 0x75;
    public static final int resourceId138 = 0x41;
    public static final int resourceId139 = 0x48;
    public static final int resourceId140 = 0x35;
    public static final int resourceId141 = 0x02;
    public static final int resourceId142 = 0x4D;
    public static final int resourceId143 = 0x6D;
    public static final int resourceId144 = 0x48;
    public static final int resourceId145 = 0x43;
    public static final int resourceId146 = 0x17;
    public static final int resourceId147 = 0x03;
    public static final int resourceId148 = 0x17;
    public static final int resourceId149 = 0x18;
    public static final int resourceId150 = 0x07;
    public static final int resourceId151 = 0x02;
    /**
     * 0x76 is 118, which is past resourceIdList02 (last position 113) but inside resourceIdList04
     * (last position 120) and resourceIdList01 (last position 122).
     */
    public static final int resourceId152 = 0x76;
    public static final int resourceId153 = 0x5A;
    public static final int resourceId154 = 0x47;
    public static final int resourceId155 = 0x18;
    public static final int resourceId156 = 0x46;
    public static final int resourceId157 = 0x46;
    public static final int resourceId158 = 0x14;
    public static final int resourceId159 = 0x5D;
    public static final int resourceId160 = 0x52;
    public static final int resourceId161 = 0x60;
    public static final int resourceId162 = 0x01;
    public static final int resourceId163 = 0x6E;
    public static final int resourceId164 = 0x05;
    public static final int resourceId165 = 0x03;
    public static final int resourceId166 = 0x05;
    public static final int resourceId167 = 0x38;
    public static final int resourceId168 = 0x37;
    public static final int resourceId169 = 0x25;
    public static final int resourceId170 = 0x49;
    public static final int resourceId171 = 0x44;
    public static final int resourceId172 = 0x2A;
    public static final int resourceId173 = 0x4B;
    public static final int resourceId174 = 0x6F;
    public static final int resourceId175 = 0x54;
    public static final int resourceId176 = 0x04;
    public static final int resourceId177 = 0x67;
    public static final int resourceId178 = 0x1B;
    public static final int resourceId179 = 0x3B;
    public static final int resourceId180 = 0x34;
    public static final int resourceId181 = 0x0D;
    public static final int resourceId182 = 0x2C;
    public static final int resourceId183 = 0x02;
    public static final int resourceId184 = 0x0F;
    public static final int resourceId185 = 0x04;
    public static final int resourceId186 = 0x3A;
    public static final int resourceId187 = 0x6F;
    public static final int resourceId188 = 0x46;
    public static final int resourceId189 = 0x23;
    public static final int resourceId190 = 0x31;
    public static final int resourceId191 = 0x28;
    public static final int resourceId192 = 0x3D;
    public static final int resourceId193 = 0x32;
    public static final int resourceId194 = 0x27;
    public static final int resourceId195 = 0x29;
    public static final int resourceId196 = 0x03;
    public static final int resourceId197 = 0x5E;
    public static final int resourceId198 = 0x40;
    public static final int resourceId199 = 0x1C;
    public static final int resourceId200 = 0x3D;
    public static final int resourceId201 = 0x3C;
    public static final int resourceId202 = 0x51;
    public static final int resourceId203 = 0x6C;
    public static final int resourceId204 = 0x3F;
    public static final int resourceId205 = 0x63;
    public static final int resourceId206 = 0x36;
    public static final int resourceId207 = 0x08;
    public static final int resourceId208 = 0x00;
    public static final int resourceId209 = 0x44;
    public static final int resourceId210 = 0x36;
    public static final int resourceId211 = 0x27;
    public static final int resourceId212 = 0x4F;
    public static final int resourceId213 = 0x16;
    public static final int resourceId214 = 0x00;
    public static final int resourceId215 = 0x03;
    public static final int resourceId216 = 0x66;
    public static final int resourceId217 = 0x12;
    public static final int resourceId218 = 0x18;
    public static final int resourceId219 = 0x4E;
    public static final int resourceId220 = 0x5D;
    public static final int resourceId221 = 0x13;
    public static final int resourceId222 = 0x01;
    public static final int resourceId223 = 0x5B;
    public static final int resourceId224 = 0x3B;
    public static final int resourceId225 = 0x54;
    public static final int resourceId226 = 0x64;
    public static final int resourceId227 = 0x05;
    public static final int resourceId228 = 0x0A;
    public static final int resourceId229 = 0x11;
    public static final int resourceId230 = 0x0E;
    public static final int resourceId231 = 0x33;
    public static final int resourceId232 = 0x3A;
    public static final int resourceId233 = 0x37;
    public static final int resourceId234 = 0x01;
    public static final int resourceId235 = 0x07;
    public static final int resourceId236 = 0x41;
    public static final int resourceId237 = 0x07;
    public static final int resourceId238 = 0x4C;
    public static final int resourceId239 = 0x02;
    public static final int resourceId240 = 0x4A;
    public static final int resourceId241 = 0x01;
    public static final int resourceId242 = 0x08;
    public static final int resourceId243 = 0x22;
    public static final int resourceId244 = 0x2E;
    public static final int resourceId245 = 0x1D;
    /**
     * This repeats resourceId001's value, 0x71 (113). Once the compiler has copied the numbers
     * into callers, the two names cannot be told apart.
     */
    public static final int resourceId246 = 0x71;
    public static final int resourceId247 = 0x01;
    public static final int resourceId248 = 0x44;
    public static final int resourceId249 = 0x1B;
    public static final int resourceId250 = 0x06;
    public static final int resourceId251 = 0x77;
    public static final int resourceId252 = 0x1A;
    public static final int resourceId253 = 0x42;
    public static final int resourceId254 = 0x50;
    public static final int resourceId255 = 0x3B;
    public static final int resourceId256 = 0x69;
    public static final int resourceId257 = 0x0E;
    public static final int resourceId258 = 0x00;
    public static final int resourceId259 = 0x3D;
    public static final int resourceId260 = 0x1E;
    public static final int resourceId261 = 0x3E;
    public static final int resourceId262 = 0x5E;
    public static final int resourceId263 = 0x65;
    public static final int resourceId264 = 0x29;
    public static final int resourceId265 = 0x4F;
    public static final int resourceId266 = 0x2C;
    public static final int resourceId267 = 0x1A;
    public static final int resourceId268 = 0x4B;
    public static final int resourceId269 = 0x13;
    public static final int resourceId270 = 0x31;
    public static final int resourceId271 = 0x69;
    /**
     * 0x79 is 121, one more than the last position of resourceIdList04. Of the twelve arrays, only
     * resourceIdList01, with positions 0 to 122, is long enough for it.
     */
    public static final int resourceId272 = 0x79;
    public static final int resourceId273 = 0x45;
    public static final int resourceId274 = 0x01;
    public static final int resourceId275 = 0x10;
    public static final int resourceId276 = 0x00;
    public static final int resourceId277 = 0x48;
    public static final int resourceId278 = 0x70;
    public static final int resourceId279 = 0x08;
    public static final int resourceId280 = 0x73;
    public static final int resourceId281 = 0x36;
    public static final int resourceId282 = 0x36;
    public static final int resourceId283 = 0x04;
    public static final int resourceId284 = 0x60;
    public static final int resourceId285 = 0x03;
    public static final int resourceId286 = 0x19;
    /**
     * 0x7A is the largest value among all 388 constants. It equals 122, the last position of
     * resourceIdList01. Shortening that array by one value would leave this number beyond the end
     * of every array here.
     */
    public static final int resourceId287 = 0x7A;
    public static final int resourceId288 = 0x4D;
    public static final int resourceId289 = 0x10;
    public static final int resourceId290 = 0x5C;
    public static final int resourceId291 = 0x11;
    public static final int resourceId292 = 0x28;
    public static final int resourceId293 = 0x5D;
    public static final int resourceId294 = 0x1C;
    public static final int resourceId295 = 0x58;
    public static final int resourceId296 = 0x02;
    public static final int resourceId297 = 0x04;
    public static final int resourceId298 = 0x03;
    public static final int resourceId299 = 0x37;
    public static final int resourceId300 = 0x04;
    public static final int resourceId301 = 0x5E;
    public static final int resourceId302 = 0x1D;
    public static final int resourceId303 = 0x44;
    public static final int resourceId304 = 0x21;
    public static final int resourceId305 = 0x2E;
    public static final int resourceId306 = 0x6B;
    public static final int resourceId307 = 0x19;
    public static final int resourceId308 = 0x11;
    public static final int resourceId309 = 0x52;
    public static final int resourceId310 = 0x17;
    public static final int resourceId311 = 0x0D;
    public static final int resourceId312 = 0x68;
    public static final int resourceId313 = 0x40;
    public static final int resourceId314 = 0x13;
    public static final int resourceId315 = 0x0A;
    public static final int resourceId316 = 0x03;
    public static final int resourceId317 = 0x26;
    public static final int resourceId318 = 0x02;
    public static final int resourceId319 = 0x64;
    public static final int resourceId320 = 0x45;
    public static final int resourceId321 = 0x19;
    public static final int resourceId322 = 0x30;
    public static final int resourceId323 = 0x65;
    public static final int resourceId324 = 0x57;
    public static final int resourceId325 = 0x1A;
    public static final int resourceId326 = 0x46;
    public static final int resourceId327 = 0x3B;
    public static final int resourceId328 = 0x02;
    public static final int resourceId329 = 0x04;
    public static final int resourceId330 = 0x00;
    public static final int resourceId331 = 0x42;
    public static final int resourceId332 = 0x10;
    public static final int resourceId333 = 0x3F;
    public static final int resourceId334 = 0x00;
    public static final int resourceId335 = 0x65;
    public static final int resourceId336 = 0x41;
    public static final int resourceId337 = 0x40;
    public static final int resourceId338 = 0x3C;
    public static final int resourceId339 = 0x08;
    public static final int resourceId340 = 0x33;
    public static final int resourceId341 = 0x2B;
    public static final int resourceId342 = 0x38;
    public static final int resourceId343 = 0x10;
    public static final int resourceId344 = 0x3A;
    public static final int resourceId345 = 0x01;
    public static final int resourceId346 = 0x00;
    public static final int resourceId347 = 0x04;
    public static final int resourceId348 = 0x06;
    public static final int resourceId349 = 0x1E;
    public static final int resourceId350 = 0x5F;
    public static final int resourceId351 = 0x39;
    public static final int resourceId352 = 0x2B;
    public static final int resourceId353 = 0x2D;
    public static final int resourceId354 = 0x5A;
    public static final int resourceId355 = 0x16;
    public static final int resourceId356 = 0x67;
    public static final int resourceId357 = 0x35;
    public static final int resourceId358 = 0x53;
    public static final int resourceId359 = 0x20;
    public static final int resourceId360 = 0x1A;
    public static final int resourceId361 = 0x12;
    public static final int resourceId362 = 0x70;
    public static final int resourceId363 = 0x1C;
    public static final int resourceId364 = 0x09;
    public static final int resourceId365 = 0x15;
    public static final int resourceId366 = 0x39;
    public static final int resourceId367 = 0x15;
    public static final int resourceId368 = 0x2D;
    public static final int resourceId369 = 0x4D;
    public static final int resourceId370 = 0x04;
    public static final int resourceId371 = 0x0B;
    public static final int resourceId372 = 0x16;
    public static final int resourceId373 = 0x49;
    public static final int resourceId374 = 0x42;
    public static final int resourceId375 = 0x50;
    public static final int resourceId376 = 0x60;
    public static final int resourceId377 = 0x15;
    public static final int resourceId378 = 0x05;
    public static final int resourceId379 = 0x35;
    public static final int resourceId380 = 0x2A;
    public static final int resourceId381 = 0x1D;
    public static final int resourceId382 = 0x20;
    public static final int resourceId383 = 0x09;
    public static final int resourceId384 = 0x14;
    public static final int resourceId385 = 0x43;
    public static final int resourceId386 = 0x01;
    public static final int resourceId387 = 0x54;
    /**
     * The last constant, 0x14 = 20, falls inside resourceIdList01 to resourceIdList04 and
     * resourceIdList06. It is past the end of the other seven arrays, none of which reaches 21
     * entries.
     */
    public static final int resourceId388 = 0x14;

    // attribute id arrays
    public static final int[] resourceIdList01 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968642,
            2130968643,
            2130968689,
            2130968690,
            2130968691,
            2130968762,
            2130968850,
            2130968851,
            2130968940,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969315,
            2130969319,
            2130969442,
            2130969443,
            2130969499,
            2130969507,
            2130969512,
            2130969552,
            2130969553,
            2130969554,
            2130969877,
            2130969879,
            2130969881,
            2130969968,
    };
    /**
     * This array has 114 entries, and resourceIdList01 above it has 123. Both start with 16842948,
     * but they differ at the second entry (16842965 here, 16842960 there). From that point on,
     * equal values sit at different positions: 16842972 is at position 6 here and position 2 in
     * resourceIdList01, and 2130969257 is at position 56 here and 54 there. A position is
     * therefore only meaningful for the one array it was counted in.
     */
    public static final int[] resourceIdList02 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968689,
            2130968690,
            2130968691,
            2130968762,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968847,
            2130968850,
            2130968851,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969249,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969315,
            2130969316,
            2130969319,
    };
    /**
     * This array has 107 entries. Its first 34 entries (positions 0 to 33) match resourceIdList01
     * exactly. It then skips 2130968851, so 2130968940 sits at position 34 here but at 35 in
     * resourceIdList01. Later it skips several more values, and it holds 2130969444, which
     * resourceIdList01 does not contain.
     */
    public static final int[] resourceIdList03 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968642,
            2130968643,
            2130968689,
            2130968690,
            2130968691,
            2130968762,
            2130968850,
            2130968940,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969257,
            2130969258,
            2130969259,
            2130969263,
            2130969267,
            2130969268,
            2130969269,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969286,
            2130969291,
            2130969292,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969315,
            2130969319,
            2130969442,
            2130969443,
            2130969444,
            2130969499,
            2130969507,
            2130969512,
            2130969552,
            2130969553,
            2130969554,
            2130969877,
            2130969879,
            2130969881,
            2130969968,
    };
    /**
     * This array has 121 entries, second only to resourceIdList01. It adds 16843189 and 16843190
     * at positions 13 and 14, which pushes the following shared values two places later: 16843551
     * is at 15 here and at 13 in resourceIdList01. It also omits 2130969275 and 2130969298, both
     * of which resourceIdList01 contains. Because values are kept in ascending order, any
     * insertion shifts every later position.
     */
    public static final int[] resourceIdList04 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968576,
            2130968642,
            2130968643,
            2130968689,
            2130968690,
            2130968691,
            2130968762,
            2130968850,
            2130968851,
            2130968915,
            2130968940,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969315,
            2130969319,
            2130969442,
            2130969443,
            2130969499,
            2130969507,
            2130969512,
            2130969554,
            2130969879,
            2130969881,
    };
    /**
     * This array has 11 entries (positions 0 to 10). None of its values appear in
     * resourceIdList01, and all of them are in the upper range of magnitudes used in these arrays.
     */
    public static final int[] resourceIdList05 = {
            2130968660,
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130968895,
            2130968896,
            2130968901,
            2130968902,
            2130968903,
            2130969417,
    };

    /**
     * The constructor is public and does nothing. The class has no instance fields, so an object
     * of this type carries no state.
     */
    public ResourceIds() {
    }
    /**
     * This array has 75 entries. It keeps resourceIdList01's first value, then jumps to 16842996,
     * so the two arrays agree only at position 0 before diverging. It omits 2130969291, which
     * resourceIdList09 contains, and it ends with four values at positions 71 to 74 (2130969406,
     * 2130969412, 2130969420, 2130969423) that appear in no other array here.
     */
    public static final int[] resourceIdList06 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968689,
            2130968690,
            2130968691,
            2130968762,
            2130968850,
            2130968851,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969315,
            2130969319,
            2130969406,
            2130969412,
            2130969420,
            2130969423,
    };
    /**
     * This array has 10 entries, at positions 0 to 9, so any constant of 0x0A or above is outside
     * it. It includes 2130969441, a value absent from every longer array, which hold 2130969442
     * and 2130969443 instead.
     */
    public static final int[] resourceIdList07 = {
            2130968642,
            2130968643,
            2130968940,
            2130969441,
            2130969443,
            2130969499,
            2130969552,
            2130969553,
            2130969554,
            2130969879,
    };
    /**
     * This array has two entries, so only the constants 0x00 and 0x01 are within its bounds.
     * Neither of its values occurs in any other array.
     */
    public static final int[] resourceIdList08 = {
            2130969471,
            2130969474,
    };
    /**
     * Each of this array's five values also appears in resourceIdList01, at positions 2, 13, 88,
     * 111 and 122. The entries here keep that same ascending order but are renumbered 0 to 4.
     */
    public static final int[] resourceIdList09 = {
            16842972,
            16843551,
            2130969291,
            2130969442,
            2130969968,
    };
    /**
     * This array has two entries. Its first value is also at position 1 of resourceIdList01. Its
     * second value, 2130968852, occurs elsewhere only as the first entry of resourceIdList12.
     */
    public static final int[] resourceIdList10 = {
            16842960,
            2130968852,
    };
    /**
     * This array has 12 entries. The first eleven values are found in resourceIdList01 at
     * positions 14 to 22, 25 and 26, and the last, 2130969877, is at 119 there. Here they are
     * packed into positions 0 to 11.
     */
    public static final int[] resourceIdList11 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969877,
    };
    /**
     * This array has five entries, positions 0 to 4, and closes the set of twelve. Its first value
     * repeats the last value of resourceIdList10. Its other four values are consecutive numbers
     * that appear in no other array.
     */
    public static final int[] resourceIdList12 = {
            2130968852,
            2130969573,
            2130969574,
            2130969575,
            2130969576,
    };
}
