package com.ixlador.brandsales.widget;

/**
 * Process-wide single instance, created when Holder is first loaded. enabled starts as false.
 */
public class FlagStore {

    public boolean enabled;

    public static FlagStore getInstance() {
        return FlagStore.Holder.getInstance();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Holder{

        public static FlagStore instance=new FlagStore();

        public static FlagStore getInstance(){
            return Holder.instance;
        }
    }
}
