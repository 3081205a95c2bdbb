package com.ixlador.brandsales.home.bean;

import androidx.databinding.BaseObservable;

/**
 * The item of sdm_home_test_layout: an observable holding the name shown there.
 */
public class TestItem extends BaseObservable {
    public String name;

    public String getName() {
        return name;
    }
}
