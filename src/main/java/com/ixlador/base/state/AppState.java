/*
 * Mutable holder for app-wide state: whether the app is active, whether it is paused, and a token.
 * The fields are public, so callers may bypass the accessors, and no synchronization is applied.
 */
package com.ixlador.base.state;

/**
 * App 状态
 */
public class AppState {
    public boolean active;
    public boolean paused;
    public String token;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPaused() {
        return paused;
    }

    public String getToken() {
        return token;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
