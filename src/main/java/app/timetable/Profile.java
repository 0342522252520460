package app.timetable;

import java.util.List;

import beldeno.FileUtils;

/**
 * Info über ein Profil
 */
public class Profile {
  private String name = "";
  private final String path;

  public Profile(String dateipfad) {
    path = dateipfad;
  }

  public String getName() {
    // The name is read lazily; an empty name means the file has not been read yet.
    if (this.name.isEmpty()) {
      List<String> inhalt = FileUtils.readLines(path);
      // The loop stops before the last line, because the name is taken from the line after
      // "[name]".
      for (int i = 0; i < inhalt.size() - 1; i++)
        if (inhalt.get(i).contains("[name]")) {
          setName(inhalt.get(i + 1));
          break;
        }
      // If setName got the placeholder, the name has already been resolved from the file. Tabs are
      // stripped from the result.
      if (name != null)
        setName(name.replace("\t", ""));
    }
    return name;
  }

  public String getPath() {
    return path;
  }

  public String getDescription() {
    return FileUtils.getFileName(path);
  }

  @Override
  public String toString() {
    return name + " (" + getDescription() + ")";
  }

  /**
   * Setzt den Namen aus der gegebenen Quelle oder Textdatei
   * falls in der Quelle 'benutzerdefiniert' stand, dann wird in der Datei gesucht
   * und als Name der String eingetragen, der unter [name] steht
   *
   * @param name - Name oder 'benutzerdefiniert' als Platzhalter
   */
  public void setName(String name) {
    this.name = name;
    // Throws if name is null. The placeholder is matched case-sensitively.
    if (name.equals("benutzerdefiniert")) {
      List<String> inhalt = FileUtils.readLines(path);
      for (int i = 0; i < inhalt.size() - 1; i++)
        if (inhalt.get(i).startsWith("[name]")) {
          this.name = inhalt.get(i + 1);
          return;
        }
    }
  }
}
