package com.vellafen.platformlib;

/** Data-binding mapper of the com.vellafen.platformlib module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
