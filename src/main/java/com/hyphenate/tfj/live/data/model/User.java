/*
 * Pairs a chat user name and password, set only through the constructor and read back by the
 * getters.
 */
package com.hyphenate.tfj.live.data.model;

/**
 * A chat user of the live module.
 */
public class User {
    private String username;
    private String password;

    public User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
