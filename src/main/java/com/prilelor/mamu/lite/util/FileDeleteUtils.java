/*
 * Deletes a directory tree depth first. Each file goes through deleteFile and each subdirectory
 * through a recursive deleteDirectory, and the directory itself is removed only after its contents
 * are gone. The first failed deletion stops the walk and makes the whole call return false, and
 * anything already deleted stays deleted.
 */
package com.prilelor.mamu.lite.util;

import java.io.File;

public abstract class FileDeleteUtils {
    public static  boolean deleteDirectory(String directorty) {
        if (!directorty.endsWith(File.separator)) {// 如果directorty不以文件分隔符结尾，自动添加文件分隔符
            directorty = directorty+File.separator;
        }
        File dirFile = new File(directorty);
        // A missing path or a plain file returns false without touching anything.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) //如果该文件为文件类型，则删除该文件
            {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            }
            else if (files[i].isDirectory())
            {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        // Removes the emptied directory, and its result becomes the method's result.
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
    * 删除单个文件
    * @param   filePath    被删除文件的文件名
    * @return 文件删除成功返回true，否则返回false
    */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()){
            return file.delete();
        }
        return false;
    }
}
