/*
 * Copies this process's logcat lines into a text file under the app's external Documents
 * directory. The constructor runs through getInstance; it prepares the LOGCAT folder, stores its
 * path in the static logDir and records the process id. start builds a LogcatThread, which runs a
 * shell pipeline of logcat into grep and streams the output into "<type>LOGCAT.txt". stop clears
 * the thread's running flag and drops the reference.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LogcatRecorder {
    public static String logDir = "";
    public static LogcatRecorder logcatRecorder;
    public int pid;
    public LogcatThread thread = null;

    public LogcatRecorder(Context context){
        File root = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File logcatDir = new File(root, "LOGCAT");
        if(logcatDir.exists()){
            logcatDir.delete();
        }
        logcatDir.mkdirs();
        logDir = logcatDir.getPath();
        // The pid is the grep filter, so only this process's lines are kept.
        pid = android.os.Process.myPid();
    }

    public static LogcatRecorder getInstance(Context context){
        if(logcatRecorder == null){
            logcatRecorder = new LogcatRecorder(context);
        }
        return logcatRecorder;
    }

    public void start(String type){
        if(thread == null){
            thread = new LogcatThread(String.valueOf(pid), logDir, type);
        }
        thread.start();
    }

    public void stop(){
        if(thread != null){
            // Stopping is cooperative. The thread checks running only after a read returns, so it
            // can stay blocked until logcat produces more output; its finally block then destroys
            // the process and closes the file.
            thread.running = false;
        }
        thread = null;
    }

    public class LogcatThread extends Thread {
        public boolean running = true;
        public String command = null;
        public String pid;
        public FileOutputStream output = null;
        public Process process;
        public BufferedReader reader = null;
        public InputStream input;

        public LogcatThread(String pid, String dir, String type) {
            this.pid = pid;
            try {
                // FileOutputStream without append truncates an existing file of that name. If
                // opening fails, output stays null and run drains the pipe without writing.
                output = new FileOutputStream(new File(dir, type + "LOGCAT.txt"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The '*:e' '*:i' filterspecs set logcat's level per tag; grep then keeps only lines
            // that contain the pid in parentheses.
            command = "logcat '*:e' '*:i' | grep " + "\"(" + this.pid + ")\"";
        }

        @Override
        public void run() {
            try {
                // Running through sh -c makes the pipe in command work, because exec by itself
                // does not interpret shell syntax.
                process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
                input = process.getInputStream();
                byte[] buffer = new byte[1024];
                int length;
                while (-1 != (length = input.read(buffer))) {
                    if (!running) {
                        break;
                    }
                    if (length == 0 || output == null) {
                        continue;
                    }
                    output.write(buffer, 0, length);
                    output.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    output = null;
                }
            }
        }
    }
}
