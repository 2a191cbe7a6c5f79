package app.ui.databinding.base;

import app.R;

/**
 * View resource ids copied from R, with underscores dropped from the names; for example,
 * R.id.status_3 becomes status3.
 */
public final class ViewIds {
    public static final int status3;
    public static final int login12;
    public static final int profit;
    public static final int js47;
    public static final int job;
    public static final int record42;
    public static final int identity;
    public static final int idc;
    public static final int htm2;
    public static final int kind28;
    public static final int bean;
    public static final int html9;
    public static final int flow;
    public static final int bg;
    public static final int invite21;
    public static final int role;
    public static final int away;
    public static final int doubt;
    public static final int dot15;
    public static final int cell37;
    public static final int dialog16;
    public static final int debt4;
    public static final int role42;
    public static final int do2;
    public static final int cash8;
    public static final int ip36;
    public static final int core;
    public static final int down;
    public static final int code21;
    public static final int fit;
    public static final int customer14;
    public static final int ad11;
    public static final int exit46;
    public static final int content;
    public static final int coin7;
    public static final int account;
    public static final int brand0;

    static {
        status3 = R.id.status_3;
        login12 = R.id.login_12;
        profit = R.id.profit;
        js47 = R.id.js_47;
        job = R.id.job;
        record42 = R.id.record_42;
        identity = R.id.identity;
        idc = R.id.idc;
        htm2 = R.id.htm_2;
        kind28 = R.id.kind_28;
        bean = R.id.bean;
        html9 = R.id.html_9;
        flow = R.id.flow;
        bg = R.id.bg;
        invite21 = R.id.invite_21;
        role = R.id.role;
        away = R.id.away;
        doubt = R.id.doubt;
        dot15 = R.id.dot_15;
        cell37 = R.id.cell_37;
        dialog16 = R.id.dialog_16;
        debt4 = R.id.debt_4;
        role42 = R.id.role_42;
        do2 = R.id.do_2;
        cash8 = R.id.cash_8;
        ip36 = R.id.ip_36;
        core = R.id.core;
        down = R.id.down;
        code21 = R.id.code_21;
        fit = R.id.fit;
        customer14 = R.id.customer_14;
        ad11 = R.id.ad_11;
        exit46 = R.id.exit_46;
        content = R.id.content;
        coin7 = R.id.coin_7;
        account = R.id.account;
        brand0 = R.id.brand_0;
    }
}
