/*
 * Helpers for creating, reading, writing, sizing and deleting files, plus saving an HTTP response
 * body to the external cache directory. Most methods build the file path by joining path and
 * filename directly, so path must end with a separator. Failures usually come back as false, an
 * empty string, 0 or -1 rather than as exceptions. line is the exception to this, since opening
 * the file there can throw IOException.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileUtil {
    public FileUtil(){}

    // 디렉토리 생성
    public boolean createPath(String path){
        File folder = null;

        folder = new File(path);
        // mkdirs also creates missing parent directories. Existence is checked again afterwards
        // because that check decides the result.
        if(!folder.exists()){
            folder.mkdirs();
            if(!folder.exists()){
                Log.d("yjs", "디렉토리 생성실패");

                return false;
            }else{
                Log.d("yjs", "디렉토리 생성성공");

                return true;
            }
        }else{
            Log.d("yjs", "이미 생성되어있는 폴더");

            return true;
        }
    }

    /**
     * Deletes depth first, removing a directory's contents before the directory itself, because
     * File.delete cannot remove a directory that still has entries.
     */
    public void deleteDirectory(String path) {
        File file = new File(path);
        File[] childFileList = file.listFiles();
        if (file.exists()) {
            for (File childFile : childFileList) {
                if (childFile.isDirectory()) {
                    deleteDirectory(childFile.getAbsolutePath());     //하위 디렉토리 루프
                } else {
                    childFile.delete();    //하위 디렉토리 파일 삭제
                }
            }
            file.delete();    //root 삭제
        }
    }

    // 서버 반환값(패킷) 파일로 저장하기
    public boolean writeFile(String path, String filename, String data){
        Log.d("kjh_writeFile", path+filename+" ,    ㄴㅐ용"+data);
        try {
            // The true flag opens the file in append mode, so repeated calls add to the end
            // instead of replacing the contents.
            BufferedWriter fw = new BufferedWriter(new FileWriter(path+filename, true));
            fw.write(data);
            fw.flush();
            fw.close();

            return true;
        }catch (Exception e){
            Log.d("yjs", e.getMessage());
            return false;
        }
    }

    // 파일 내용 읽어오기
    public String readFile(String path, String filename){
        try{
            StringBuffer strBuffer = new StringBuffer();
            InputStream is = null;

            try{
                is = new FileInputStream(path+filename);
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line = null;
                while((line = reader.readLine()) != null)
                {
                    // A newline is appended after every line, so the result ends with one even if
                    // the file does not. An unreadable file yields an empty string.
                    strBuffer.append(line+"\n");
                    Log.d("yjs", line);
                }
                reader.close();
                is.close();
            }
            catch(IOException e1)
            {
                e1.printStackTrace();
                return "";
            }
            return strBuffer.toString();
        }catch(Exception e){
            return "";
        }
    }



    // 파일 존재 여부 확인
    public boolean isExistFile(String path, String filename){
        try{
            Log.d("'이상하다;; ", path+filename);
            File file = new File(path+filename);
            return file.exists();
        }catch(Exception e){
            return false;
        }
    }

    // 파일 삭제하기
    public boolean deleteFile(String path, String filename){
        try{
            File mFile = new File(path+filename);
            // File.delete reports failure through its return value, which is ignored here, so true
            // only means no exception was thrown.
            mFile.delete();

            return true;
        }catch(Exception e){
            return false;
        }
    }

    // 디렉토리 내 모든 파일 삭제하기
    public boolean deleteFileAll(String path, String filename){
        File dir = new File(path);
        File fileList[] = dir.listFiles();
        for(int i=0; fileList != null && i<fileList.length; i++) fileList[i].delete();

        return true;
    }

    // 파일 라인 수 세기 (마지막 줄이 개행으로 끝나지 않으면 한 줄 더 셈)
    public int line(String path, String filename) throws IOException {
        InputStream is = new BufferedInputStream(new FileInputStream(path+filename));
        try {
            byte[] c = new byte[1024];
            int count = 0;
            int readChars = 0;
            boolean lastNotNewline = false;

            while ((readChars = is.read(c)) != -1) {
                for (int i = 0; i < readChars; i++) {
                    // Counts newline bytes. If the final byte read is not a newline, the trailing
                    // partial line adds one. "a\nb" gives 1 plus 1, so 2; "a\n" gives 1; an empty
                    // file gives 0.
                    if (c[i] == '\n') {
                        ++count;
                    }
                }
                lastNotNewline = c[readChars - 1] != '\n';
            }
            return lastNotNewline ? count + 1 : count;
        } catch(IOException e){
            e.printStackTrace();
            return 0;
        }
        finally {
            is.close();
        }
    }

    // 파일 size 구하기
    public int size(String path, String filename){
        Log.d("size1", path+filename);
        try{
            File file = new File(path+filename);
            // File.length returns 0 for a missing file, and the int cast wraps lengths above
            // Integer.MAX_VALUE. -1 is returned only when an exception is raised.
            int fize_size = (int)file.length();

            return fize_size;
        }catch(Exception e){
            return -1;
        }
    }


    // 다운로드 한 파일 외부 캐시 디렉토리에 저장
    public String writeResponseBodyToDisk(ResponseBody body, String fileName, String targetPath, Context cxt) {

        try {
            // The path is the external cache directory's string form joined directly to targetPath
            // and fileName, so targetPath must carry its own separators.
            File destinationFile = new File(cxt.getExternalCacheDir() + targetPath + fileName);

            InputStream is = null;
            OutputStream os = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                is = body.byteStream();
                os = new FileOutputStream(destinationFile);

                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while (true) {
                    int read = is.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    os.write(fileReader, 0, read);
                    Log.d("WatchDataListActivity", fileReader.toString());
                }
                os.flush();
                // On success the same concatenated path string is returned for the caller to open.
                return cxt.getExternalCacheDir() + targetPath + fileName;
            } catch (IOException e) {
                return "";
            } finally {
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            return "";
        }
    }
}
