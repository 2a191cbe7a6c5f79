package com.vellafen.openapi.nn;

/** Data-binding mapper of the com.vellafen.openapi.nn module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
