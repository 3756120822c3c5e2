package com.module.common.data.entity

import java.io.Serializable

/**
 * The user's region as the user info carries it; no field of it is read by the app.
 */
class LocationEntity : Serializable
