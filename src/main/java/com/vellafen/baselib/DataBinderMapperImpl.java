package com.vellafen.baselib;

/** Data-binding mapper of the com.vellafen.baselib module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
