package app.storage;

import app.entities.Background;

import mb.f_2;

/**
 * insert and deleteByPath take an extra continuation argument and return Object.
 */
public interface BackgroundDao {
  Object insert(Background background, f_2 continuation);

  Object deleteByPath(String path, f_2 continuation);

  Background getFirst();

  int count();

  void clear();
}
