package com.xiaomi.midroq.archive;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the empty folders of the shared storage: folders that hold no file at any depth. The
 * storage is walked as a tree of FileNodes, and the topmost empty folder of each branch is listed
 * (deleting it takes the empty folders inside with it).
 */
public class FileScanner {

    private final File root;

    public FileScanner(Context context) {
        root = Environment.getExternalStorageDirectory();
    }

    public List<String> scan(Context context) {
        List<String> folders = new ArrayList<>();
        FileNode top = new FileNode(root);
        if (!isEmpty(top, folders)) {
            return folders;
        }
        // The storage root itself is never listed, only what lies in it.
        folders.clear();
        for (FileNode child : top.children) {
            folders.add(child.file.getAbsolutePath());
        }
        return folders;
    }

    /**
     * Whether the node's folder holds no file. Its empty child folders are added to folders only
     * when the node itself is not empty; an empty node's parent decides for it.
     */
    private boolean isEmpty(FileNode node, List<String> folders) {
        node.visited = true;
        File[] files = node.file.listFiles();
        if (files == null) {
            return false;
        }
        boolean empty = true;
        List<FileNode> emptyChildren = new ArrayList<>();
        for (File file : files) {
            if (!file.isDirectory()) {
                empty = false;
                continue;
            }
            FileNode child = new FileNode(file);
            child.parent = node;
            node.children.add(child);
            if (isEmpty(child, folders)) {
                emptyChildren.add(child);
            } else {
                empty = false;
            }
        }
        if (!empty) {
            for (FileNode child : emptyChildren) {
                folders.add(child.file.getAbsolutePath());
            }
        }
        return empty;
    }
}
