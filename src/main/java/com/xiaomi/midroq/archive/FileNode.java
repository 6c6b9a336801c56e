/*
 * Holds one node of a tree of files: the node keeps its file, a link to its parent, its own list
 * of child nodes and a visited flag. A walker can go down through children, go back up through
 * parent, and mark the nodes it has already handled. The constructor sets the file and resets the
 * other fields in a loop that chooses each next step from a state string.
 */
package com.xiaomi.midroq.archive;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.view.dialog.StringDecoderB;

import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rensafen.typedef.xmpp.XmppStringDecoderAlt;

class FileNode {
    /**
     * The constructor gives each node a new empty list, so two nodes never share a child list.
     */
    public List<FileNode> children;
    public File file;
    /**
     * The constructor sets this to null, so any link to a parent has to be set after construction.
     */
    public FileNode parent;
    /**
     * The constructor resets this to false, so a traversal can set it once it has handled the
     * node.
     */
    public boolean visited;

    public FileNode(File f) {
        String state = "\u06e4\u06e2\u06e7";
        // Each pass hashes the state string, XORs the hash with a fixed constant and runs the
        // matching case. A case that leaves the state unchanged runs again on the next pass. The
        // loop exits only through the return case.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 1751587) {
                case 10:
                    this.file = f;
                    state = "\u06e4\u06e8\u06e4";
                    break;
                case 195:
                    this.visited = false;
                    state = ClassLookup.computeKey() >= 0 ? "\u06e8\u06e7\u06e3" : "\u06e7\u06df\u06e3";
                    break;
                case 4671:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06df\u06e5";
                        break;
                    } else {
                        state = "\u06e4\u06e2\u06e7";
                        break;
                    }
                case 5344:
                    this.parent = null;
                    if (_u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e7\u06e0\u06e3";
                        break;
                    }
                case 32521:
                    // The only way out of the constructor's loop.
                    return;
                case 32552:
                    this.children = new ArrayList();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e1\u06e1\u06e3";
                    }
                    break;
            }
        }
    }
}
