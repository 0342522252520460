Stand-in scenery object: the program's update check only asks that it exists.
