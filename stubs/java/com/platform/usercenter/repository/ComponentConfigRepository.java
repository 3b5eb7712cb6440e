package com.platform.usercenter.repository;

/**
 * Stand-in for the account SDK's ComponentConfigRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ComponentConfigRepository implements IComponentConfigRepository {
    final LocalComponentConfigDataSource local;
    final RemoteComponentConfigDataSource remote;

    public ComponentConfigRepository(LocalComponentConfigDataSource local, RemoteComponentConfigDataSource remote) {
        this.local = local;
        this.remote = remote;
    }
}
