package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the remote file store (README, stubs/): a path under the served folder. Lists the
 * folder for real, and answers with file:// URLs, which Glide loads. As in the remote store, a
 * folder that does not exist lists empty; a file that does not exist fails its task.
 */
public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/");
        if (joined.length() > 1 && joined.endsWith("/")) joined = joined.substring(0, joined.length() - 1);
        return new StorageReference(storage, joined);
    }

    /** The path from the store's root, such as "/Love3DGif/home.json". */
    public String getPath() {
        return path;
    }

    private File file() {
        return new File(storage.root, path);
    }

    /** The files of this folder, sorted by name. */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        // Lists only files, so subfolders are never reported, unlike Firebase's listAll, which
        // also returns them as prefixes.
        File[] entries = file().listFiles(File::isFile);
        if (entries != null) {
            Arrays.sort(entries);
            for (File entry : entries) {
                items.add(child(entry.getName()));
            }
        }
        // The task is already finished when returned, unlike Firebase's, which completes later,
        // after the request.
        return Tasks.forResult(new ListResult(items));
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        // Fails with FileNotFoundException, unlike Firebase, which fails with a StorageException
        // whose code says the object was not found.
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("Object at " + path + " exceeds " + maxDownloadSizeBytes + " bytes"));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
