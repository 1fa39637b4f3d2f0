package com.mivorio.dev416454.app418138;

/**
 * Stand-in for a component of the maker's add-ons that Globals holds; nothing calls a member.
 */
final class SessionRecorder {
}
