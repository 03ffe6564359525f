/*
 * Small java.io helpers: existence checks, single and recursive deletes, a file copy and in-place
 * zip extraction. copyFile and unzip share the private copy loop, and try-with-resources closes
 * every stream even when a copy throws.
 */
package com.elrelin.neonledkeyboard.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** File helpers of the cloud download managers (backgrounds, sounds, stickers). */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean folderExists(File folder) {
        return folder.exists() && folder.isDirectory();
    }

    public static boolean fileExists(File folder, String name) {
        return new File(folder, name).isFile();
    }

    public static boolean deleteFile(File folder, String name) {
        return new File(folder, name).delete();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteRecursive(File file) {
        // listFiles gives null for a plain file or an unreadable folder, so only the file itself
        // is deleted; children go first because a folder must be empty to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    public static void copyFile(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
    }

    /**
     * Extracts the zip into the folder it lies in. An entry that would land outside that folder is
     * refused.
     */
    public static void unzip(File zipFile) throws IOException {
        File folder = zipFile.getParentFile();
        // The trailing separator stops a sibling folder such as data2 from passing the prefix
        // check for data.
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                // Canonical paths resolve .. parts, so an entry like ../x fails the check; entries
                // written before it stay on disk.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parents are made before each file because a file entry can come without its
                    // folder entry.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // A ZipInputStream read ends at the end of the current entry, so copy
                        // writes only that entry's bytes.
                        copy(zip, out);
                    }
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
