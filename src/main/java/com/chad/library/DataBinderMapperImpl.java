package com.chad.library;

/** Data-binding mapper of the com.chad.library module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
