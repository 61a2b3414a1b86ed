package com.valrarel.quell.persistence;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores single objects in files with Java serialization, so whatever is written must be
 * Serializable.
 */
@Singleton
public class ObjectSerializer {

    @Inject
    public ObjectSerializer() {
    }

    /**
     * Returns null when nothing has been written to the path.
     */
    public Object read(String path) throws IOException, ClassNotFoundException {
        final File file = new File(path);
        // A missing file is treated as nothing stored, not as an error.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // The caller casts the result. A file written by an incompatible class version fails
            // with an IOException subclass.
            return in.readObject();
        }
    }

    /**
     * Writes to a temporary file beside the target and then renames it, so a failed write never
     * leaves a half-written file at the path.
     */
    public void write(Object object, String path) throws IOException {
        final File file = new File(path);
        // The temporary file sits beside the target, e.g. state.bin.tmp, so the rename stays on
        // the same file system.
        final File temporaryFile = new File(path + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(temporaryFile)))) {
            out.writeObject(object);
        }
        // When the rename fails, the old file, if any, stays at the path.
        if (!temporaryFile.renameTo(file)) {
            temporaryFile.delete();
            throw new IOException("Could not write " + path);
        }
    }
}
