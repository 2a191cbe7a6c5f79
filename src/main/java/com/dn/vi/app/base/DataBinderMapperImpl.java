package com.dn.vi.app.base;

/** Data-binding mapper of the com.dn.vi.app.base module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
