package com.mc.cpyr.running.module_purse;

/** Data-binding mapper of the com.mc.cpyr.running.module_purse module, which has no layouts of its own. */
public class DataBinderMapperImpl extends com.cc.run.NoLayoutsMapper {
}
