package com.ixlador.brandsales.widget;

/**
 * Process-wide single instance, created when Holder is first loaded. enabled starts as false.
 */
public class SwitchStore {

    public boolean enabled;

    public static SwitchStore getInstance() {
        return SwitchStore.Holder.getInstance();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Holder{

        public static SwitchStore instance=new SwitchStore();

        public static SwitchStore getInstance(){
            return Holder.instance;
        }
    }
}
