package com.vellafen.admodule;

/** Data-binding mapper of the com.vellafen.admodule module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
