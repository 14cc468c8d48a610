package com.mivilin.rescuesdk.internal;

import belsaTro.Union;

/**
 * Single callback receiving a belsaTro Union value.
 */
public interface UnionHandler {

  void handle(Union union);

}
