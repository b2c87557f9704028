// Stand-in for Mojang's GameProfile (type only).
package com.mojang.authlib;

public class GameProfile {
}
