package com.google.firebase.storage;

import java.util.List;

/** Stand-in for the remote file store (README, stubs/): the files that a listing found. */
public class ListResult {

    private final List<StorageReference> items;

    ListResult(List<StorageReference> items) {
        this.items = items;
    }

    public List<StorageReference> getItems() {
        return items;
    }
}
