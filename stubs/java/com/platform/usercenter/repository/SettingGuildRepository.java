package com.platform.usercenter.repository;

/**
 * Stand-in for the account SDK's SettingGuildRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SettingGuildRepository implements IUserSettingRepository {
}
