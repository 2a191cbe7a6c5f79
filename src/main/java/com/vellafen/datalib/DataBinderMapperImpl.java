package com.vellafen.datalib;

/** Data-binding mapper of the com.vellafen.datalib module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
