// Part of the Firebase Storage stand-in: lets Glide load a StorageReference (the app passes
// references to Glide's load, as FirebaseUI Storage's image loader allows) by loading the local file
// the reference stands for with Glide's own file loader; a missing file fails the load. The
// stand-in FirebaseStorage registers it with Glide when it is first created.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

final class StorageReferenceLoader implements ModelLoader<StorageReference, InputStream> {
    private final ModelLoader<File, InputStream> fileLoader;

    private StorageReferenceLoader(ModelLoader<File, InputStream> fileLoader) {
        this.fileLoader = fileLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height,
            @NonNull Options options) {
        return fileLoader.buildLoadData(reference.localFile(), width, height, options);
    }

    @Override
    public boolean handles(@NonNull StorageReference reference) {
        return true;
    }

    static final class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @NonNull
        @Override
        public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StorageReferenceLoader(multiFactory.build(File.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
