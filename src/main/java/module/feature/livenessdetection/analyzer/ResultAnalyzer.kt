package module.feature.livenessdetection.analyzer

    sealed class ResultAnalyzer {
        /**
         * 얼굴 인식 시작
         */
        data class Start(val challenge: Challenge?) : ResultAnalyzer()

        /**
         * 얼굴 인식 종료
         */
        object Finish : ResultAnalyzer()

        /**
         * 얼굴 인식 중 업데이트
         */
        data class Update(val resultCode: Int) : ResultAnalyzer()

        /**
         * Like AnalyzerListener.onError, Error carries a code and an optional message that
         * defaults to empty.
         */
        data class Error(val resultCode: Int, val message: String = "") : ResultAnalyzer()
    }
