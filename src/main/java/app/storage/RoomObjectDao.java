package app.storage;

import androidx.lifecycle.G_2;

import com.gitlab.dorrario.objects.RoomObject;

import mb.f_2;

/**
 * insert, deleteByName and update take a continuation argument; the other methods do not.
 */
public interface RoomObjectDao {
  Object insert(RoomObject roomObject, f_2 continuation);

  G_2 observeAll();

  RoomObject findByName(String name);

  Object deleteByName(String name, f_2 continuation);

  void deleteAll();

  Object update(String name, String imagePath, boolean isVideo,
      f_2 continuation);
}
