/*
 * Writes a file or a folder tree into a zip archive. zipFile stores a single file under its bare
 * name, or hands a directory to addFilesToZip, which recurses through subfolders and names each
 * entry by cutting the folder's parent path off the file path. zipFile returns true only if
 * writing and closing both succeed.
 */
package com.xiaomi.globalmiuiapp.common.f;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// 文件压缩与取名工具。
public class ZipUtils {
    //递归把目录下的所有文件写入zip。
    private void addFilesToZip(ZipOutputStream zos, File baseFolder, int length) throws IOException {
        File[] files = baseFolder.listFiles();
        FileInputStream input = null;
        BufferedInputStream origin = null;
        for (File file : files) {
            if(!file.isDirectory()){
                byte[]buffer = new byte[1024 * 2];
                String filePath = file.getPath();
                //去除父目录路径文件的路径，留下zip包里面的文件路径：FilePath
                String zipPath=(filePath.substring((length )));
                input = new FileInputStream(filePath);
                try {
                    origin = new BufferedInputStream(input, 1024 * 2);
                    ZipEntry entry = new ZipEntry(zipPath);
                    zos.putNextEntry(entry);
                    int readLen;
                    while((readLen = origin.read(buffer, 0, 1024 * 2))!=-1){
                        zos.write(buffer, 0, readLen);
                    }
                } finally {
                    // Closing input is enough since origin only buffers it; zos stays open for the
                    // next entry.
                    input.close();
                }
            }else{
                // Reusing length keeps nested names relative to the top folder's parent; empty
                // folders add no entries.
                addFilesToZip(zos, file, length);
            }
        }
    }
    public String getFileName(String path){
        // split drops trailing empty strings, so "a/b/" gives "b" and "/" gives an empty array,
        // hence "".
        String[] mList = path.split("/");
        int mLength = mList.length;
        if (mLength == 0){
            return "";
        }
        return mList[mLength-1];
    }


    public boolean zipFile(String filePath, String zipFileName) {
        ZipOutputStream zos = null;
        BufferedInputStream origin = null;
        boolean isCompleted = false;
        File temp = new File(filePath);
        try {
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFileName)));
            if(!temp.isDirectory()){
                byte[]buff = new byte[1024 * 2];
                FileInputStream fis = new FileInputStream(filePath);
                origin = new BufferedInputStream(fis, 1024 * 2);
                String relativePath = getFileName(filePath);
                ZipEntry entry = new ZipEntry(relativePath);
                zos.putNextEntry(entry);
                int readLen;
                while ((readLen = origin.read(buff, 0, 1024 * 2))!=-1){
                    zos.write(buff, 0, readLen);
                }
            }else{
                // getParent is null for a bare relative name such as "logs"; the resulting
                // NullPointerException is caught below, giving false.
                String subPath = temp.getParent();
                int length = subPath.length();
                addFilesToZip(zos, temp, length);
            }
            isCompleted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (zos!=null){
                    zos.close();
                }
            } catch (IOException e) {
                // ZipOutputStream.close finishes the archive, so a failure here means the zip is
                // incomplete.
                isCompleted = false;
            }
            try {
                if (origin!=null){
                    origin.close();
                }
            } catch (IOException ignored) {

            }
        }
        return isCompleted;
    }
}
