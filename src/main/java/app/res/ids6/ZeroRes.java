/*
 * Holds the field id 0 that WalletFragmentBindingImpl.onChangeViewModel compares against.
 */
package app.res.ids6;

/**
 * 数据绑定字段索引的默认值 0
 *
 */
public class ZeroRes {
    public static final int zero = 0;
}
