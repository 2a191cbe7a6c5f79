package com.vellafen.cleancore;

/** Data-binding mapper of the com.vellafen.cleancore module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
