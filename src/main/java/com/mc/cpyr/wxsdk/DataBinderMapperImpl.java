package com.mc.cpyr.wxsdk;

/** Data-binding mapper of the com.mc.cpyr.wxsdk module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
