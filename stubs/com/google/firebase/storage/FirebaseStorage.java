// Stand-in for Firebase Storage (com.google.firebase:firebase-storage). There is no storage bucket
// here: the bucket is a local folder, the system property "neon.storage.dir", else the environment
// variable NEON_STORAGE_DIR, else "firebase-storage" under the app's files dir. A reference's path is
// a path under that folder ("neon_keyboard/sound/x.mp3"); a download copies the file, a missing one
// fails.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

import standin.LocalFolder;

public class FirebaseStorage {
    public static final String PROPERTY = "neon.storage.dir";
    public static final String ENVIRONMENT_VARIABLE = "NEON_STORAGE_DIR";

    private static FirebaseStorage instance;

    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    /** The storage of the default app, which must have been initialized first. */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(LocalFolder.resolve(FirebaseApp.getInstance().getApplicationContext(),
                    PROPERTY, ENVIRONMENT_VARIABLE, "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }
}
