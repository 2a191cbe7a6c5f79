package com.vellafen.opensource;

/** Data-binding mapper of the com.vellafen.opensource module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
