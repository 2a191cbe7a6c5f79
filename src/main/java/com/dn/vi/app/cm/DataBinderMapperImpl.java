package com.dn.vi.app.cm;

/** Data-binding mapper of the com.dn.vi.app.cm module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
