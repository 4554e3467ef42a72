/*
 * Holds one pending update of a user and its tiles as a Function1 value; calling invoke forwards
 * the three stored values, plus the passed argument, to the static runUpdateUserAndTiles.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import com.zalmeno.ss.framework.datasource.cache.model.user.AppUserCache;

import java.util.List;

import coroutines.Continuation;

import functions.Function1;

/**
 * Deferred call into UserDao_Impl with the captured user and list; the argument is the continuation.
 */
public final class UserDaoInvoker implements Function1 {
  public UserDaoInvoker(UserDao_Impl dao, AppUserCache user, List tiles) {
    this.dao = dao;
    this.user = user;
    this.tiles = tiles;
  }

  @Override
  public final Object invoke(Object continuation) {
    final UserDao_Impl dao = this.dao;
    final AppUserCache user = this.user;
    final List tiles = this.tiles;
    // The argument must be a Continuation, or this cast throws ClassCastException.
    final Continuation cont = (Continuation) continuation;
    return UserDao_Impl.runUpdateUserAndTiles(dao, user, tiles, cont);
  }

  /**
   * Final and set only by the constructor, so every invoke call uses the same values.
   */
  public final UserDao_Impl dao;

  public final AppUserCache user;

  public final List tiles;
}
