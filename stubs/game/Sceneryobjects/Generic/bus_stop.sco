Stand-in scenery object: the bus stop the tiles of the stand-in map place.
