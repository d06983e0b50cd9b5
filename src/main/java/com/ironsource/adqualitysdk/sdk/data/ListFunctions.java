package com.ironsource.adqualitysdk.sdk.data;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ArgFunctions {

    private static char[] table = {};
    private static char gridSize = '\u0005';
    private static int upperZ = 1;
    private static int lookAt = 0;

    // Decodes an obfuscated string by substituting character pairs through the table grid.
    private static String decodeChars(int length, byte shift, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (PairDecoderState.lock) {
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < length) {
                    PairDecoderState.first = source[PairDecoderState.index];
                    PairDecoderState.second = source[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        result[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        result[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / gridSize;
                        PairDecoderState.firstCol = PairDecoderState.first % gridSize;
                        PairDecoderState.secondRow = PairDecoderState.second / gridSize;
                        PairDecoderState.secondCol = PairDecoderState.second % gridSize;
                        if (PairDecoderState.firstCol == PairDecoderState.secondCol) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + gridSize - 1) % gridSize;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + gridSize - 1) % gridSize;
                            int firstPos = PairDecoderState.firstRow * gridSize + PairDecoderState.firstCol;
                            int secondPos = PairDecoderState.secondRow * gridSize + PairDecoderState.secondCol;
                            int index = PairDecoderState.index;
                            result[index] = table[firstPos];
                            result[index + 1] = table[secondPos];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstCol = (PairDecoderState.firstCol + gridSize - 1) % gridSize;
                            PairDecoderState.secondCol = (PairDecoderState.secondCol + gridSize - 1) % gridSize;
                            int firstPos = PairDecoderState.firstRow * gridSize + PairDecoderState.firstCol;
                            int secondPos = PairDecoderState.secondRow * gridSize + PairDecoderState.secondCol;
                            int index = PairDecoderState.index;
                            result[index] = table[firstPos];
                            result[index + 1] = table[secondPos];
                        } else {
                            int firstPos = PairDecoderState.firstRow * gridSize + PairDecoderState.secondCol;
                            int secondPos = PairDecoderState.secondRow * gridSize + PairDecoderState.firstCol;
                            int index = PairDecoderState.index;
                            result[index] = table[firstPos];
                            result[index + 1] = table[secondPos];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    public final Object filter(ScriptModule options, List<Object> args) {
        List<Object> inputList = getArg(args, 0, List.class);
        List<Object> outputList;
        try {
            CallbackHolder predicate = getArg(args, 1, CallbackHolder.class);
            List<Object> extraArgs = new ArrayList<>();
            ScriptModule currentOptions;
            if (args.size() <= 2) {
                currentOptions = options;
            } else if (!isArgOfType(args, 2, ScriptModule.class)) {
                extraArgs = getListArg(args, 2);
                currentOptions = options;
            } else {
                int counter = upperZ + 97;
                lookAt = counter % 128;
                if (counter % 2 == 0) {
                    currentOptions = getArg(args, 2, ScriptModule.class);
                    if (args.size() > 3) {
                        extraArgs = getListArg(args, 3);
                    }
                } else {
                    currentOptions = getArg(args, 2, ScriptModule.class);
                    if (args.size() > 3) {
                        extraArgs = getListArg(args, 3);
                    }
                }
            }
            outputList = new ArrayList<>();
            for (int i = 0; i < inputList.size(); i += 1) {
                extraArgs.add(0, inputList.get(i));
                boolean kept = predicate.invoke(currentOptions.getRootScope(), currentOptions, extraArgs).asBoolean();
                if (kept) {
                    outputList.add(inputList.get(i));
                }
                extraArgs.remove(0);
            }
        } catch (Exception e) {
            String message = decodeChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 28,
                    (byte) (View.combineMeasuredStates(0, 0) + 116), "").intern();
            ErrorLogger.errorWithThrowable(options.getTag(), message, e);
            return inputList;
        }
        int counter = lookAt + 89;
        upperZ = counter % 128;
        if (counter % 2 == 0) {
            int trap = 54 / 0;
        }
        return outputList;
    }

    public final Object map(ScriptModule options, List<Object> args) {
        List<Object> inputList = getArg(args, 0, List.class);
        try {
            CallbackHolder transformer = getArg(args, 1, CallbackHolder.class);
            List<Object> extraArgs = new ArrayList<>();
            ScriptModule currentOption = options;
            if (args.size() > 2) {
                int counter = lookAt + 11;
                upperZ = counter % 128;
                if (!isArgOfType(args, 2, ScriptModule.class)) {
                    extraArgs = getListArg(args, 2);
                } else {
                    currentOption = getArg(args, 2, ScriptModule.class);
                    if (args.size() > 3) {
                        extraArgs = getListArg(args, 3);
                        int nextCounter = lookAt + 55;
                        upperZ = nextCounter % 128;
                    }
                }
            }
            List<Object> results = new ArrayList<>();
            for (int i = 0; i < inputList.size(); i += 1) {
                extraArgs.add(0, inputList.get(i));
                results.add(transformer.invoke(currentOption.getRootScope(), currentOption, extraArgs).getValue());
                extraArgs.remove(0);
            }
            return results;
        } catch (Exception e) {
            String message = decodeChars(KeyEvent.keyCodeFromString("") + 33,
                    (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 112), "").intern();
            ErrorLogger.errorWithThrowable(options.getTag(), message, e);
        }
        return inputList;
    }

    public final Object forEach(ScriptModule options, List<Object> args) {
        int counter = upperZ + 35;
        lookAt = counter % 128;
        map(options, args);
        int nextCounter = upperZ + 17;
        lookAt = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int trap = 26 / 0;
        }
        return null;
    }

}
