package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * A named place in the app where an ad may be shown (its id and its name n, such as "quitapp").
 */
public class Scene {
    private final int id;
    private final String n;

    public Scene(int id, String n) {
        this.id = id;
        this.n = n;
    }

    public int getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    @Override
    public String toString() {
        return "Scene{id=" + id + ", n=" + n + "}";
    }
}
