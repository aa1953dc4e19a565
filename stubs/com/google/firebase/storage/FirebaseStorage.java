package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for the remote file store (README, stubs/): serves the folder tree on this machine whose
 * root is the system property "store.root" (default: the folder "store" in the working directory).
 * The root is read at each getInstance(), so a changed setting takes effect on the next call.
 */
public class FirebaseStorage {

    /** The setting that names the served folder. */
    public static final String ROOT_SETTING = "store.root";

    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        // Gives a new instance on each call, unlike Firebase, which returns one shared default
        // instance.
        return new FirebaseStorage(new File(System.getProperty(ROOT_SETTING, "store")));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "/");
    }
}
