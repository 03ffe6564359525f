// Stand-in for Firebase Storage (com.google.firebase:firebase-storage). There is no storage bucket
// here: the bucket is a local folder, the system property "neon.storage.dir", else the environment
// variable NEON_STORAGE_DIR, else "firebase-storage" under the app's files dir. A reference's path is
// a path under that folder ("neon_keyboard/sound/x.mp3"); a download copies the file, a missing one
// fails. Creating it also lets Glide load references (StorageReferenceLoader).
package com.google.firebase.storage;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.InputStream;

import standin.LocalFolder;

public class FirebaseStorage {
    public static final String PROPERTY = "neon.storage.dir";
    public static final String ENVIRONMENT_VARIABLE = "NEON_STORAGE_DIR";

    private static FirebaseStorage instance;

    private final FirebaseApp app;
    private final File bucket;

    private FirebaseStorage(FirebaseApp app, File bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    /** The storage of the default app, which must have been initialized first. */
    public static synchronized FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            Context context = app.getApplicationContext();
            instance = new FirebaseStorage(app, LocalFolder.resolve(context, PROPERTY, ENVIRONMENT_VARIABLE, "firebase-storage"));
            Glide.get(context).getRegistry().append(StorageReference.class, InputStream.class,
                    new StorageReferenceLoader.Factory());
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
