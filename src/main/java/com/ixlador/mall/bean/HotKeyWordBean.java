/*
 * A plain holder for one hot keyword: an int id, an int is_host value and the word text, with
 * getters and setters that read and assign directly.
 */
package com.ixlador.mall.bean;

public class HotKeyWordBean {

    public int id;
    public int is_host;
    public String word;

    public int getId() {
        return id;
    }

    public int getIs_host() {
        return is_host;
    }

    public String getWord() {
        return word;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_host(int is_host) {
        this.is_host = is_host;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
