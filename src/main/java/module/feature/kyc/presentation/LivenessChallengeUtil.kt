package module.feature.kyc.presentation

import android.net.Uri
import android.util.Base64

import androidx.core.net.toFile

import module.feature.livenessdetection.analyzer.Challenge

import org.apache.commons.io.FileUtils

/*
* Generate random order of liveness challenge
* Smiling challenge is taken out before shuffling and put back at the end, so it is always the last challenge.
* */
fun generateRandomChallenges(): List<Challenge> {
    val mutList = Challenge.values().toMutableList()
    mutList.remove(Challenge.SMILING)
    // randomize liveness challenge

    mutList.shuffle()

    //Add Smiling challenge to the end.
    mutList.add(Challenge.SMILING)



    // Keeps two shuffled challenges followed by SMILING. The enum needs at least two other values
    // for challenges[1] to exist.
    val challenges = mutList.takeLast(3).toMutableList()
    // Open mouth is moved from the middle to the front
    if (challenges[1] == Challenge.OPEN_MOUTH) {
        challenges.remove(Challenge.OPEN_MOUTH)
        // For example, [A, OPEN_MOUTH, SMILING] becomes [OPEN_MOUTH, A, SMILING], and SMILING
        // stays last.
        challenges.add(0, Challenge.OPEN_MOUTH)
    }
    return challenges
}

fun getBase64FromUri(image: Uri): String {
    // toFile() accepts only file-scheme Uris and throws otherwise. The whole file is read into
    // memory at once.
    var byteArr = FileUtils.readFileToByteArray(image.toFile())
    return Base64.encodeToString(byteArr, Base64.DEFAULT)
}
