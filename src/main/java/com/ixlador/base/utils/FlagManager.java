/*
 * Holds one mutable boolean. getInstance returns a shared instance, created when InstanceHolder is
 * first used, though the public constructor also allows separate instances.
 */
package com.ixlador.base.utils;

public class FlagManager {

    public boolean flag;

    public FlagManager(){

    }

    public static FlagManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void release(){

    }

    public static class InstanceHolder{
        public static final FlagManager INSTANCE = new FlagManager();
    }
}
