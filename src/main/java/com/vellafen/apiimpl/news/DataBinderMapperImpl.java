package com.vellafen.apiimpl.news;

/** Data-binding mapper of the com.vellafen.apiimpl.news module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
