/*
 * Serializable bean passed in Intent extras and fragment arguments to the anchor and viewer
 * screens. Those screens use id for the stream and every live server call, and name and cover for
 * the cover image, the info dialog and sharing.
 */
package com.hyphenate.tfj.live.data.model;

import java.io.Serializable;

/**
 * A live room handed to the anchor and audience screens; chatroomId is the chat room of the
 * live, id the live itself.
 */
public class LiveRoom implements Serializable {

    /**
     * The key for the pusher, the player and each live server request.
     */
    private String id;
    private String chatroomId;
    private String name;
    private String cover;
    private String owner;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
