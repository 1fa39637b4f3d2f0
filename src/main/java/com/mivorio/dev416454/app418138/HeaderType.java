package com.mivorio.dev416454.app418138;

/**
 * The kind of header an activity shows
 */
enum HeaderType {
    NONE
}
