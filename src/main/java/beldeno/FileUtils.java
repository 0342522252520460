/*
 * Offers static helpers to read, write, list, copy and delete files. Every path passes through
 * toFile, which turns backslashes into the local separator. When enabled, line reads are cached
 * per exact path string, and cache hits return the stored list itself. Encodings found by
 * getEncoding are kept in a separate map that clearCache leaves untouched. Most I/O errors are
 * swallowed, so failed reads return partial or empty lists and failed writes are silent.
 */
package beldeno;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileUtils {
    /**
     * Searched linearly by exact path string, so "a\\b" and "a/b" are separate entries even for
     * the same file.
     */
    private static List<FileCacheEntry> cache=new ArrayList<>();
    private static final AtomicBoolean cachingEnabled=new AtomicBoolean(false);
    private static final Map<String,String> encodingCache=new HashMap<>();
    
    private FileUtils() {
    }
    
    /**
     * The program builds its paths with Windows separators; here they become the separator of
     * this system.
     */
    private static File toFile(String pfad) {
        return new File(pfad.replace('\\', File.separatorChar));
    }

    public static void enableCache() {
        cachingEnabled.set(true);
    }
    
    public static void disableCache() {
        cachingEnabled.set(false);
    }
    
    public static boolean isCacheEnabled() {
        return cachingEnabled.get();
    }
    
    /**
     * Also turns caching off. Each stored list is emptied in place, and these are the same lists
     * handed to callers, so callers holding one see it become empty.
     */
    public static void clearCache() {
        cachingEnabled.set(false);
        
        for (FileCacheEntry dateiCache:cache) {
            dateiCache.setFileName(null);
            dateiCache.getLines().clear();
            dateiCache.setLines(null);
        }
        
        cache.clear();
        System.gc();
    }
    
    /**
     * Reads one char after marking, then rewinds unless that char is U+FEFF, so a leading BOM is
     * dropped from the first line.
     */
    private static void skipBom(Reader reader) {
        try {
            reader.mark(1);
            char[] possibleBOM=new char[1];
            reader.read(possibleBOM);
            if (possibleBOM[0] != '\ufeff') {
                reader.reset();
            }
        } catch (IOException ex) {
        }
    }

    public static List<String> readLines(String pfad, boolean cacheVerwenden) {
        return readLines(pfad,"ISO-8859-15",cacheVerwenden);
    }
    
    public static List<String> readLines(String pfad) {
        return readLines(pfad,true);
    }

    private static boolean isCached(String name) {
        for (FileCacheEntry dateiCache:cache) {
            if (dateiCache.getFileName().equals(name)) return true;
        }
        return false;
    }
    
    private static List<String> getCachedLines(String name) {
        for (FileCacheEntry dateiCache:cache) {
            if (dateiCache.getFileName().equals(name)) return dateiCache.getLines();
        }
        
        return new ArrayList<>();
    }
    
    public static List<String> readLines(String pfad, String kodierung) {
        return readLines(pfad,kodierung,true);
    }
    
    /**
     * On a cache hit the stored list is returned, not a copy. On a miss, a read error such as a
     * missing file leaves the lines read so far, possibly none, and that result is still cached if
     * caching is on. Files written later are not re-read while an entry exists.
     */
    public static List<String> readLines(String pfad, String kodierung, boolean cacheVerwenden) {
        if (cachingEnabled.get() && cacheVerwenden && isCached(pfad)) {
            return getCachedLines(pfad);
        } else {
            List<String> datei = new ArrayList<>();

            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(toFile(pfad));
                inputStreamReader = new InputStreamReader(fileInputStream,kodierung);
                bufferedReader = new BufferedReader(inputStreamReader);
                skipBom(bufferedReader);
                String zeile;
                while ((zeile = bufferedReader.readLine()) != null) {
                    datei.add(zeile);
                }
            } catch (IOException ex) {
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                        fileInputStream = null;
                    } catch (IOException ex) { 
                    }
                }

                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                        inputStreamReader = null;
                   } catch (IOException ex) {
                    }
                }

                if (bufferedReader != null) {
                    try {
                        bufferedReader.lines().close();
                        bufferedReader.close();
                        bufferedReader = null;
                    } catch (IOException ex) {
                    }
                }              
            }

            if (cachingEnabled.get() && cacheVerwenden) {
                cache.add(new FileCacheEntry(pfad, datei));
            }

            return datei;           
        }
   }

    public static void writeLines(List<String> text, String dateiname) {
        writeLines(text,dateiname,"ISO-8859-15");
    }
 
    /**
     * Every line, including the last, ends with CRLF. Opening the stream truncates an existing
     * file, and the line cache is not updated.
     */
    public static void writeLines(List<String> text, String dateiname, String kodierung) {
        OutputStreamWriter writer = null;
        try {
            File file = toFile(dateiname);
            file.createNewFile();
            writer = new OutputStreamWriter(new FileOutputStream(file),kodierung);

            for (String s : text) {
                writer.write(s + "\r\n");
            }
        } catch (IOException ex) {
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException ex) {
                }
            }
        } 
    }

    public static List<File> listFiles(String pfad, boolean directories) {
        return listFiles(pfad,directories,"");
    }
    /**
     * Lists one level only and returns either directories or files, never both. An empty extension
     * matches every file, and the match is case-sensitive, unlike collectFiles.
     */
    public static List<File> listFiles(String pfad, boolean directories, String dateiendung) {
        File file= toFile(pfad);
        File[] files=file.listFiles();
        List<File> resultList=new ArrayList<>();
        if (files != null) {
            for (int i=0;i<files.length;i++) {
                if (files[i].isDirectory()) {
                    if (directories) resultList.add(files[i]);
                } else if (!directories && (files[i].toString().endsWith("." + dateiendung) || dateiendung.equals(""))) resultList.add(files[i]);
            }
        }
        return resultList;
    }
    
    public static List<File> listFilesRecursive(String pfad, boolean rekursiv, String dateiendung, boolean threadsErstellen) {
        return listFilesRecursive(pfad,rekursiv,dateiendung,threadsErstellen,rekursiv,false);
    }
    
    public static List<File> listFilesRecursive(String pfad, boolean rekursiv, String dateiendung, boolean threadsErstellen, boolean rekursivNext) {
        return listFilesRecursive(pfad,rekursiv,dateiendung,threadsErstellen,rekursivNext,false);
    }
    
    /**
     * Results that threads add land in the same list, and FileSearchThread.joinAll is called
     * before the list is returned.
     */
    public static List<File> listFilesRecursive(String pfad, boolean rekursiv, String dateiendung, boolean threadsErstellen, boolean rekursivNext, boolean auchOrdnerAuflisten) {
        List<File> resultList=new ArrayList<>();
        collectFiles(pfad,rekursiv,dateiendung,resultList,threadsErstellen,rekursivNext,auchOrdnerAuflisten);
        FileSearchThread.joinAll();

        return resultList;
    }

    protected static void collectFiles(String pfad, boolean rekursiv, String dateiendung,List<File> resultList, boolean threadErstellen, boolean rekursivNext) {
        collectFiles(pfad,rekursiv,dateiendung,resultList,threadErstellen,rekursivNext,false);
    }
    
    /**
     * The rekursiv flag decides whether this level descends; every deeper level uses rekursivNext
     * for both flags. For example, rekursiv true with rekursivNext false covers the folder and its
     * direct subfolders only. Adds are synchronized because search threads may share resultList,
     * and extensions match case-insensitively.
     */
    protected static void collectFiles(String pfad, boolean rekursiv, String dateiendung,List<File> resultList, boolean threadErstellen, boolean rekursivNext, boolean auchOrdnerAuflisten) {
        File file=toFile(pfad);
        File[] files=file.listFiles();
        if (files != null) {
            for (int i=0;i<files.length;i++) {
                if (files[i].isDirectory()) {
                    if (auchOrdnerAuflisten) {
                        synchronized (resultList) {
                            resultList.add(files[i]);
                        }
                    }
                    if (rekursiv) {
                        if (threadErstellen) new FileSearchThread(files[i].getAbsolutePath(),dateiendung,resultList,rekursivNext,auchOrdnerAuflisten).start();
                        else collectFiles(files[i].getAbsolutePath(),rekursivNext,dateiendung,resultList,false,rekursivNext,auchOrdnerAuflisten);
                    }
                } else if ((files[i].toString().toLowerCase().endsWith("." + dateiendung.toLowerCase()) || dateiendung.equals(""))) {
                    synchronized (resultList) {
                        resultList.add(files[i]);             
                    }
                }
            }
        }
    }
    
   
    public static boolean fileExists(String pfad) {
        File f=toFile(pfad);
        return f.exists();
    }
    
    /**
     * Writing zero lines also empties an existing file.
     */
    public static void createEmptyFile(String pfad) {
        List<String> temp=new ArrayList<>();
        writeLines(temp,pfad);
    }
    
    public static void deleteFile(String pfad) {
        File f=toFile(pfad);
        if (f.exists()) f.delete();
    }
    
    public static void renameFile(String pfadAlt, String pfadNeu) {
        File f1=toFile(pfadAlt);
        File f2=toFile(pfadNeu); 
        f1.renameTo(f2);
    }
    
    public static void copyFile(String inS, String outS) throws IOException {
       // Returns early on the same path in any letter case. Otherwise opening the output would
       // truncate the source before it is read.
       if (inS.equalsIgnoreCase(outS)) return;
       
       File in=toFile(inS);
       File out=toFile(outS);

       FileChannel inChannel=null;
       FileChannel outChannel=null;
       try {
         inChannel=new FileInputStream(in).getChannel();
         outChannel=new FileOutputStream(out).getChannel();
         inChannel.transferTo(0, inChannel.size(), outChannel); 

       } catch (IOException e) {
            // Rethrown only after the finally block has closed both channels.
            throw e;
       }
       finally {
         try {
            if (inChannel != null) inChannel.close();
            if (outChannel != null) outChannel.close();
         } catch (IOException ex) {  
         }
       }
   }
   
    /**
     * Returns true for any existing path, even a file. Only one trailing backslash is stripped,
     * and mkdir creates just the last level, so a missing parent gives false.
     */
    public static boolean createDirectory(String name) {
        if (!fileExists(name)) {
            if (name.charAt(name.length()-1)=='\\') name=name.substring(0,name.length()-1);
            File file=toFile(name);
            return file.mkdir();
        } else {
            return true;
        }
    }
    
    public static void deleteRecursively(String pfad) {
        File file = toFile(pfad);
        // Children are deleted first because File.delete removes only empty directories.
        if (file.isDirectory()) {
            File[] listFiles=file.listFiles();
            for (File listFile : listFiles) {
                deleteRecursively(listFile.getAbsolutePath());
            }
        }
        file.delete();
    }
    
    public static String getExtension(String pfad) {
        File f=toFile(pfad);
        String name=f.getName();
        if (!name.contains(".")) return "";
        // Takes the text after the last dot of the name, so "a.tar.gz" gives "gz".
        return name.substring(name.lastIndexOf(".")+1);
    }
    
    public static String getFileName(String pfad) {
       File f=toFile(pfad);
       return f.getName();
    }
    
    public static String getParentDirectory(String pfad) {
        File f=toFile(pfad);
        return f.getParent() + "\\";
    }
    
    public static String getEncoding(String pfad) {
        if (encodingCache.containsKey(pfad)) return encodingCache.get(pfad);

        // Caching is switched off for the trial read so it neither returns nor stores a list
        // decoded as Unicode. It is switched back on only if it was on before.
        boolean cacheWarAktiviert=cachingEnabled.get();
        cachingEnabled.set(false);
        final List<String> datei=readLines(pfad,"Unicode");
        if (cacheWarAktiviert) cachingEnabled.set(true);
        
        // a file that yields fewer than 3 lines when read as Unicode is treated as UTF-8
        String kodierung;
        if (datei.size()<3) kodierung="UTF-8";
        else kodierung="Unicode";

        // The result is kept per path for the rest of the run and is not cleared by clearCache.
        encodingCache.put(pfad,kodierung);

        return kodierung;
    }
    
    public static byte[] readBytes(String dateiname) throws Exception {
        try (InputStream in=new FileInputStream(toFile(dateiname))) {
            ByteArrayOutputStream bos=new ByteArrayOutputStream();
            byte[] buf=new byte[1024];
            int read;
            while ((read = in.read(buf)) != -1) bos.write(buf,0,read);
            return bos.toByteArray();
        }
    }

    public static int getFileSizeKb(String dateiname) {
        if (fileExists(dateiname)) {
            File file=toFile(dateiname);
            // Rounds to the nearest KB, so 1536 bytes give 2. A missing file gives 0, the same as
            // an empty one.
            return Math.round(file.length()/1024f);
        } else return 0;
    }
    
    public static long getFileSize(String dateiname) {
        if (fileExists(dateiname)) {
            File file=toFile(dateiname);
            return file.length();
        } else return 0;
    }
}
