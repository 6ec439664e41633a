package com.welnenix.computerclauncher;

// Placeholder until the wallpapers branch brings the real screen.
public class LWinWallpaperOfflineGridListActivity extends android.app.Activity {}
